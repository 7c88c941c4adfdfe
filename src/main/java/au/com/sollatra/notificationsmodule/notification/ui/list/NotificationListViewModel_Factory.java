/*
 * Builds NotificationListViewModel instances for the dependency graph. It holds one provider for
 * each of the four constructor arguments and resolves them only when get is called. newInstance
 * builds the same view model from values the caller already holds.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import app.merlin.mapper.MerlinDataListMapper;

import au.com.sollatra.notificationsmodule.api.domain.usecase.PutNotificationReadCoroutineUseCase;
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
    /**
     * Providers are stored unresolved, so creating the factory does not build any dependency until
     * get runs.
     */
    private final Provider<PutNotificationReadCoroutineUseCase> putNotificationReadCoroutineUseCaseProvider;
    private final Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider;
    private final Provider<MerlinDataListMapper> merlinDataListMapperProvider;
    private final Provider<NotificationListManager> notificationListManagerProvider;

    public NotificationListViewModel_Factory(Provider<PutNotificationReadCoroutineUseCase> putNotificationReadCoroutineUseCaseProvider, Provider<MerlinGenericFormUseCase> merlinGenericFormUseCaseProvider, Provider<MerlinDataListMapper> merlinDataListMapperProvider, Provider<NotificationListManager> notificationListManagerProvider) {
        this.putNotificationReadCoroutineUseCaseProvider = putNotificationReadCoroutineUseCaseProvider;
        this.merlinGenericFormUseCaseProvider = merlinGenericFormUseCaseProvider;
        this.merlinDataListMapperProvider = merlinDataListMapperProvider;
        this.notificationListManagerProvider = notificationListManagerProvider;
    }

    @Override
    public NotificationListViewModel get() {
        // Each call pulls one value from every provider and builds a fresh view model; whether
        // those values are shared depends on each provider's binding.
        return newInstance(putNotificationReadCoroutineUseCaseProvider.get(), merlinGenericFormUseCaseProvider.get(), merlinDataListMapperProvider.get(), notificationListManagerProvider.get());
    }

    /**
     * The argument order here must match the NotificationListViewModel constructor, since the
     * values are passed straight through.
     */
    public static NotificationListViewModel newInstance(PutNotificationReadCoroutineUseCase putNotificationReadCoroutineUseCase, MerlinGenericFormUseCase merlinGenericFormUseCase, MerlinDataListMapper merlinDataListMapper, NotificationListManager notificationListManager) {
        return new NotificationListViewModel(putNotificationReadCoroutineUseCase, merlinGenericFormUseCase, merlinDataListMapper, notificationListManager);
    }
}
