/*
 * Decides which of two launcher icons is active by checking today against a fixed date window,
 * then publishes that choice. installIconByStatus builds a two-entry list with the enabled
 * launcher first and the disabled one second. It then pushes the list into iconData for an
 * observer to act on.
 */
package com.veldevo.online.modules.icon_launcher.vm

import com.veldevo.online.core.BaseViewModel
import com.veldevo.online.core.utils.SingleLiveData
import com.veldevo.online.modules.icon_launcher.launcher.DefaultIconAppLauncher
import com.veldevo.online.modules.icon_launcher.launcher.HappyNewYearLauncher
import com.veldevo.online.modules.icon_launcher.model.IconData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DynamicIconViewModel : BaseViewModel() {

    companion object {
        private const val START_DATE = "20/12/2022"
        private const val END_DATE = "20/01/2023"
        private const val DATE_FORMAT = "dd/MM/yyyy"
    }

    val iconData = SingleLiveData<ArrayList<IconData>>()


    fun installIconByStatus() {

        val dataList = arrayListOf<IconData>()

        val formatter = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        val currentDate = formatter.format(Date())

        val startDate: Date = formatter.parse(START_DATE)
        val endDate: Date = formatter.parse(END_DATE)
        // Formatting and then reparsing today drops the time of day, so on 20/12/2022 today equals
        // startDate exactly.
        val currentDateTime = formatter.parse(currentDate)

        // The window includes both ends, so 20/12/2022 and 20/01/2023 each enable
        // HappyNewYearLauncher.
        currentDateTime?.let { date ->

            if (date == startDate || date.after(startDate) && date.before(endDate) || date == endDate) {
                //enable NewYear icon launcher
                dataList.add(IconData(true, HappyNewYearLauncher()))
                dataList.add(IconData(false, DefaultIconAppLauncher()))

            } else {
                //disable NewYear icon launcher
                dataList.add(IconData(true, DefaultIconAppLauncher()))
                dataList.add(IconData(false, HappyNewYearLauncher()))
            }

            iconData.value = dataList
        }
    }


}
