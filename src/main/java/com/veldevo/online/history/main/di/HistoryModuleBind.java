/*
 * Dagger bindings that map each history interface to its concrete class. Injection sites that ask
 * for the repository or for one of the three communication channels receive these implementations,
 * with no module method bodies needed.
 */
package com.veldevo.online.history.main.di;

import com.veldevo.online.history.main.communication.HistoryCustomDateFilterCommunication;
import com.veldevo.online.history.main.communication.HistoryFilterCommunication;
import com.veldevo.online.history.main.communication.HistoryFilterUpdateCommunication;
import com.veldevo.online.history.main.pagination.HistoryRepository;
import com.veldevo.online.history.main.pagination.HistoryRepositoryImpl;

import dagger.Binds;
import dagger.Module;

@Module
public interface HistoryModuleBind {

    /**
     * Dagger has to build HistoryRepositoryImpl itself for this binding to resolve, so that class
     * needs an injectable constructor or a provider elsewhere in the graph.
     */
    @Binds
    HistoryRepository bindHistoryRepository(HistoryRepositoryImpl repositoryImpl);

    @Binds
    HistoryFilterCommunication bindHistoryFilterCommunication(HistoryFilterCommunication.Base base);

    @Binds
    HistoryFilterUpdateCommunication bindHistoryFilterUpdateCommunication(HistoryFilterUpdateCommunication.Base base);

    @Binds
    HistoryCustomDateFilterCommunication bindHistoryCustomDateFilterCommunication(HistoryCustomDateFilterCommunication.Base base);

}
