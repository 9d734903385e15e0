/*
 * Turns a DataModel's coordinate records into a BaseMapAdapterModel holding one map item per
 * record. Each record gets its list icon prefixed with iconUrl and its marker icon with
 * maps_icon_way, null names and addresses replaced by empty strings, latitude and longitude parsed
 * from trimmed text, and its work-day list trimmed to start at today's weekday index. That index
 * is read from the default Calendar once in the constructor and kept in today, so every map() call
 * on one instance uses the same day.
 */
package com.veldevo.online.modules.map.utils;

import kotlin.text.StringsKt;

import com.veldevo.online.R;
import com.veldevo.online.core.mapper.Mapper;
import com.veldevo.online.legacy.mvvm.module.map.model.CoordinateDataModel;
import com.veldevo.online.modules.baseMap.model.BaseMapAdapterModel;
import com.veldevo.online.modules.map.model.DataModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MapAdapterModel implements Mapper<DataModel, BaseMapAdapterModel<String, Integer, String>> {
    private final DataModel data;
    private final String iconUrl;
    private final String maps_icon_way;
    private final int today;

    @Override
    public BaseMapAdapterModel<String, Integer, String> map() {
        ArrayList<BaseMapAdapterModel.Item<String, Integer, String>> list = new ArrayList<>();
        List<CoordinateDataModel> coordinates = this.data.getData();
        // A null coordinate list yields an empty item list rather than an error.
        if (coordinates != null) {
            for (CoordinateDataModel coordinateDataModel : coordinates) {
                String id = String.valueOf(coordinateDataModel.getId());
                String listIconUrl = this.iconUrl + coordinateDataModel.getListIcon();
                String name = coordinateDataModel.getName();
                String itemName = name == null ? "" : name;
                String address = coordinateDataModel.getAddress();
                if (address == null) {
                    address = "";
                }
                List<String> workDays = coordinateDataModel.getWorkDays();
                // Null work days become an empty list; otherwise entries before today's index are
                // dropped, as sort shows.
                ArrayList<String> workDaysFromToday = workDays != null ? sort(workDays) : new ArrayList<>();
                String lat = coordinateDataModel.getLat();
                double longitude = 0.0d;
                // Missing coordinates default to 0.0; text that does not parse after trimming
                // makes Double.parseDouble throw NumberFormatException, which aborts the whole
                // map() call.
                double latitude = lat == null ? 0.0d : Double.parseDouble(StringsKt.trim(lat).toString());
                String lng = coordinateDataModel.getLng();
                if (lng != null) {
                    longitude = Double.parseDouble(StringsKt.trim(lng).toString());
                }

                String coordinateTypeCode = coordinateDataModel.getCoordinateTypeCode();
                // The drawable resource id is boxed with Integer.valueOf to fit the Integer type
                // parameter of Item.
                list.add(new BaseMapAdapterModel.Item<>(id, listIconUrl, itemName, address, workDaysFromToday, latitude, longitude, Integer.valueOf(R.drawable.way), maps_icon_way + coordinateDataModel.getMarkerIcon(), coordinateTypeCode));
            }
        }
        return new BaseMapAdapterModel<>(true, list);
    }

    public MapAdapterModel(DataModel data, String iconUrl, String maps_icon_way) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        Intrinsics.checkNotNullParameter(maps_icon_way, "maps_icon_way");
        this.data = data;
        this.iconUrl = iconUrl;
        this.maps_icon_way = maps_icon_way;
        // today is fixed here; later calls to getCurrantDay do not update the field.
        this.today = getCurrantDay();
    }

    // keeps only the entries from today's index onwards
    private final ArrayList<String> sort(List<String> list) {
        Collection<String> arrayList = new ArrayList<>();
        int i = 0;
        for (String day : list) {
            boolean isBeforeToday = false;
            // The lower bound always holds because i starts at 0, so only i < today decides.
            // Example: today 2 (Wednesday) with seven entries keeps the last five. A list with
            // today or fewer entries comes back empty.
            if (0 <= i && i < this.today) {
                isBeforeToday = true;
            }
            if (!isBeforeToday) {
                arrayList.add(day);
            }
            i++;
        }
        return new ArrayList<>(arrayList);
    }

    // day of the week as an index with Monday as 0
    public final int getCurrantDay() {
        // Field 7 is Calendar.DAY_OF_WEEK, numbered Sunday 1 through Saturday 7.
        int i = Calendar.getInstance().get(7);
        // Trace: Sunday 1 gives 6, Tuesday 3 gives 1, Wednesday 4 gives 2, Thursday 5 gives 3,
        // Friday 6 gives 4, Saturday 7 gives 5; Monday 2 fails every test and falls through to 0.
        return i != 1 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? 0 : 5 : 4 : 3 : 2 : 1 : 6;
    }

    public final int getToday() {
        // Returns the index captured at construction, not a fresh reading.
        return this.today;
    }
}
