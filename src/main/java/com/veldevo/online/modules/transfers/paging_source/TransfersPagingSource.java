/*
 * Loads pages of transfers and turns each into list rows for paging. fetchData asks TransfersApi
 * for a page number, and getData groups the returned transfers by their doc date, adding a header
 * row before each new date and a transfer row per item. The lastHead field persists across pages,
 * so calls share state and depend on load order. Failures go to the ErrorCallBack supplied at
 * construction.
 */
package com.veldevo.online.modules.transfers.paging_source;

import androidx.paging.PagingSource;

import com.veldevo.online.core.network.model.DefaultMeta;
import com.veldevo.online.core.network.model.GlobalResponseModel;
import com.veldevo.online.modules.events.model.PaginationModel;
import com.veldevo.online.modules.events.pagination.base_paging.BasePagingSource;
import com.veldevo.online.modules.transfers.api.TransfersApi;
import com.veldevo.online.modules.transfers.model.TransferModel;
import com.veldevo.online.modules.transfers.model.TransfersItemData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public final class TransfersPagingSource extends BasePagingSource.Base<TransferModel, DefaultMeta, TransfersItemData> {
    private final TransfersApi eWalletService;
    private final String imageUrl;
    private final ErrorCallBack errorCallBack;
    /**
     * Date of the most recent header row emitted. Because it survives between pages, a page whose
     * first date matches the previous page's last date gets no repeated header; e.g. page 1 ending
     * on date A, page 2 starting on A, yields no second A header.
     */
    private String lastHead;

    public TransfersPagingSource(TransfersApi eWalletService,
                                 String imageUrl,
                                 ErrorCallBack errorCallBack) {
        super();
        this.eWalletService = eWalletService;
        this.imageUrl = imageUrl;
        this.errorCallBack = errorCallBack;
        lastHead = "";
    }

    @Override
    public void error(Exception exception) {
        this.errorCallBack.error(exception);
    }

    @Override
    public Object fetchData(int id, Continuation<? super Response<GlobalResponseModel<List<TransferModel>, DefaultMeta, PaginationModel>>> continuation) {
        return eWalletService.transfers(id, continuation);
    }

    @Override
    public PagingSource.LoadResult<Integer, TransfersItemData> getData(GlobalResponseModel<List<TransferModel>, DefaultMeta, PaginationModel> data, Integer position) {
        // A missing response body or missing data list yields null rather than a page.
        if (data == null) return null;
        List<TransferModel> items = data.getData();
        if (items == null) return null;

        List<TransfersItemData> transfersItemData = new ArrayList<>();

        // Group by date, keeping the order in which the dates first appear
        Map<String, List<TransferModel>> groupedList = new LinkedHashMap<>();
        for (TransferModel transferModel : items) {
            groupedList.computeIfAbsent(transferModel.getDocDatetime(), key -> new ArrayList<>()).add(transferModel);
        }

        // 0 marks a date header row, 1 a transfer row
        groupedList.forEach((key, value) -> {
            // Dates are unique within one page's map, so only the first group can equal lastHead
            // from the previous page.
            if (!Objects.equals(key, lastHead)) {
                lastHead = key;
                transfersItemData.add(new TransfersItemData(null, key, 0));
            }
            for (TransferModel transferModel : value) {
                transferModel.setHasLine(false);
                // The models are changed in place: icon and image paths get the imageUrl prefix
                // before they are wrapped in rows.
                transferModel.setIcon(imageUrl + transferModel.getIcon());
                transferModel.setImage(imageUrl + transferModel.getImage());
                transfersItemData.add(new TransfersItemData(transferModel, null, 1));
            }
        });

        if (position == null) return null;

        // Another page is requested only while the server still returns items; e.g. position 3
        // with items gives next key 4, an empty list gives null and ends loading.
        Integer nextId = true ^ items.isEmpty() ? position + 1 : null;
        // Page 1 has no previous key; position 2 gives previous key 1.
        Integer previousId = position > 1 ? position - 1 : null;

        // The list is empty only when items was empty, so reaching the end clears lastHead and a
        // fresh load starts headers anew.
        if (transfersItemData.isEmpty()) {
            lastHead = "";
        }

        return new PagingSource.LoadResult.Page<Integer, TransfersItemData>(
            transfersItemData,
            previousId,
            nextId
        );
    }

    public interface ErrorCallBack {
        void error(Exception exception);
    }
}
