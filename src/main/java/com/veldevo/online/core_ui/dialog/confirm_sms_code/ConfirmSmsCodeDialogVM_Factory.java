/*
 * Provider that builds ConfirmSmsCodeDialogVM instances from three other providers. Each call to
 * get pulls a value from every provider and casts it to the analytics repository, dispatchers or
 * timer repository type. It then hands them to newInstance, which calls the view model constructor
 * directly. create is a static wrapper around the constructor, and newInstance also lets callers
 * build the view model without any providers.
 */
package com.veldevo.online.core_ui.dialog.confirm_sms_code;

import com.veldevo.online.core.Dispatchers;
import com.veldevo.online.core.analytics.DataAnalyticsSystemRepository;
import com.veldevo.online.core.timeRepository.TimerRepository;

/**
 * The providers are raw types, so a provider that yields the wrong type fails with
 * ClassCastException only when get runs, not at construction.
 */
public final class ConfirmSmsCodeDialogVM_Factory implements javax.inject.Provider {
    private final javax.inject.Provider dataAnalyticsSystemRepositoryProvider;
    private final javax.inject.Provider dispatchersProvider;
    private final javax.inject.Provider timerRepositoryProvider;

    public ConfirmSmsCodeDialogVM_Factory(
        javax.inject.Provider dataAnalyticsSystemRepositoryProvider,
        javax.inject.Provider dispatchersProvider,
        javax.inject.Provider timerRepositoryProvider) {
        this.dataAnalyticsSystemRepositoryProvider = dataAnalyticsSystemRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.timerRepositoryProvider = timerRepositoryProvider;
    }

    @Override
    public ConfirmSmsCodeDialogVM get() {
        // The order is analytics, dispatchers, timer, matching both newInstance and the view model
        // constructor.
        return newInstance(
                (DataAnalyticsSystemRepository) dataAnalyticsSystemRepositoryProvider.get(),
                (Dispatchers) dispatchersProvider.get(),
                (TimerRepository) timerRepositoryProvider.get());
    }

    public static ConfirmSmsCodeDialogVM_Factory create(
        javax.inject.Provider dataAnalyticsSystemRepositoryProvider,
        javax.inject.Provider dispatchersProvider,
        javax.inject.Provider timerRepositoryProvider) {
        return new ConfirmSmsCodeDialogVM_Factory(
                dataAnalyticsSystemRepositoryProvider,
                dispatchersProvider,
                timerRepositoryProvider);
    }

    public static ConfirmSmsCodeDialogVM newInstance(
        DataAnalyticsSystemRepository dataAnalyticsSystemRepository,
        Dispatchers dispatchers,
        TimerRepository timerRepository) {
        return new ConfirmSmsCodeDialogVM(
                dataAnalyticsSystemRepository,
                dispatchers,
                timerRepository);
    }
}
