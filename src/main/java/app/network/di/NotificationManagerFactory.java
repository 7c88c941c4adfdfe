/*
 * Supplies a NotificationListManager by resolving two use cases,
 * GetUnreadNotificationsCoroutineUseCase and GetMerlinNotificationsUseCase, and passing them to
 * NotificationModule.provideNotificationListManager. Each get() resolves both providers and calls
 * the module again, and checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.network.di;

import au.com.sollatra.notificationsmodule.api.domain.usecase.GetMerlinNotificationsUseCase;
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetUnreadNotificationsCoroutineUseCase;
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;

import dagger.internal.Preconditions;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

import javax.inject.Provider;

@Instrumented
public final class NotificationManagerFactory implements Factory<NotificationListManager> {
  private final NotificationModule module;

  /**
   * Supplies the GetUnreadNotificationsCoroutineUseCase, which is passed as the module's first
   * argument.
   */
  private final Provider<GetUnreadNotificationsCoroutineUseCase> getUnreadNotificationsUseCaseProvider;

  /**
   * Supplies the GetMerlinNotificationsUseCase, which is passed as the module's second argument.
   */
  private final Provider<GetMerlinNotificationsUseCase> getNotificationsUseCaseProvider;

  public NotificationManagerFactory(NotificationModule module,
      Provider<GetUnreadNotificationsCoroutineUseCase> getUnreadNotificationsUseCaseProvider,
      Provider<GetMerlinNotificationsUseCase> getNotificationsUseCaseProvider) {
    this.module = module;
    this.getUnreadNotificationsUseCaseProvider = getUnreadNotificationsUseCaseProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
  }

  @Override
  public NotificationListManager get() {
    // The unread use case is resolved before the notifications one, matching the parameter order
    // of newInstance and provideNotificationListManager; the two types differ, so swapping them
    // would not compile.
    return newInstance(module, getUnreadNotificationsUseCaseProvider.get(), getNotificationsUseCaseProvider.get());
  }

  public static NotificationListManager newInstance(NotificationModule module,
      GetUnreadNotificationsCoroutineUseCase getUnreadNotificationsUseCase,
      GetMerlinNotificationsUseCase getNotificationsUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationListManager(getUnreadNotificationsUseCase, getNotificationsUseCase));
  }
}
