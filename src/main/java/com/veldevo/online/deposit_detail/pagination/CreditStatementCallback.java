package com.veldevo.online.deposit_detail.pagination;

import com.veldevo.online.deposit_detail.model.BodyRequest;

/**
 * Communication between the Application layer to business layer
 * */
public interface CreditStatementCallback {
    /**
     * Request body the repository uses when it loads a statement page.
     */
    BodyRequest getBodyRequest();
    /**
     * setting for loading status in the application layer
     * */
    void setLoader(boolean loading);
    /**
     * status no transactions in the application layer
     * */
    void showMessage(boolean show);
}
