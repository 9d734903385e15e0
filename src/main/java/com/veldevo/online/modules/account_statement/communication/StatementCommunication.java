/*
 * Declares a mutable communication channel whose values are paging data of statement items, with
 * Base taking its behaviour from Communication.PostUpdate for that type.
 */
package com.veldevo.online.modules.account_statement.communication;

import androidx.paging.PagingData;

import com.veldevo.online.core_ui.communication.Communication;
import com.veldevo.online.modules.account_statement.model.StatementsItemData;

public interface StatementCommunication extends Communication.Mutable<PagingData<StatementsItemData>> {
    final class Base extends Communication.PostUpdate<PagingData<StatementsItemData>> implements StatementCommunication{

    }
}
