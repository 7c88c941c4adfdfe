package au.com.sollatra.notificationsmodule.notification.ui.list;

import app.merlin.mapper.MerlinDataListMapper;

import au.com.sollatra.notificationsmodule.api.domain.usecase.PutNotificationReadCoroutineUseCase;
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;
import au.com.sollatra.retailbasemodule.api.domain.interactor.merlin.generic.usecase.MerlinGenericFormUseCase;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
    /**
     * Arguments go to the constructor in its declared order. Reordering or adding constructor
     * parameters means updating this call to match.
     */
    public static NotificationListViewModel newInstance(PutNotificationReadCoroutineUseCase putNotificationReadCoroutineUseCase, MerlinGenericFormUseCase merlinGenericFormUseCase, MerlinDataListMapper merlinDataListMapper, NotificationListManager notificationListManager) {
        return new NotificationListViewModel(putNotificationReadCoroutineUseCase, merlinGenericFormUseCase, merlinDataListMapper, notificationListManager);
    }
}
