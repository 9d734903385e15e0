/*
 * Lets a caller of AccountStatementRepository.getTransfers receive results beyond the paged items:
 * filter date headers, whether the list is empty, authorization failures carrying a ResponseError,
 * and other exceptions.
 */
package com.veldevo.online.modules.account_statement.paging_source;

import com.veldevo.online.core.cloudErrorHandlerRepository.handler.ResponseError;
import com.veldevo.online.modules.account_statement.model.StatementsFiltersDates;

public interface AccountStatementCallBack {

    void statementsData(StatementsFiltersDates statementsDataHeaders);

    void emptyListData(boolean isEmptyLIst);

    void errorAuthorization(ResponseError responseError);

    void error(Exception exception);
}
