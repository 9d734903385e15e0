/*
 * Lists the bindings for the statement screen. Each method takes a concrete class and returns it
 * under an interface type: the two Base communication classes map to their interfaces, and
 * AccountStatementRepositoryImpl maps to AccountStatementRepository.
 */
package com.veldevo.online.modules.account_statement.di;

import com.veldevo.online.modules.account_statement.communication.BottomSheetModelCommunication;
import com.veldevo.online.modules.account_statement.communication.StatementCommunication;
import com.veldevo.online.modules.account_statement.paging_source.AccountStatementRepository;
import com.veldevo.online.modules.account_statement.paging_source.AccountStatementRepositoryImpl;

public interface StatementModule {

    BottomSheetModelCommunication bottomSheetModelCommunication(BottomSheetModelCommunication.Base event);

    StatementCommunication statementCommunication(StatementCommunication.Base event);

    AccountStatementRepository bindHistoryRepository(AccountStatementRepositoryImpl historyRepository);
}
