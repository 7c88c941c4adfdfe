/*
 * Wires NotificationActivity into Hilt. The constructor registers a context listener that calls
 * inject(), which casts the activity component to NotificationActivityInjector and injects the
 * activity at most once. The component manager behind that component is built on first use, under
 * a lock. onCreate passes the view-model creation extras to the saved-state holder, and onDestroy
 * clears the holder.
 */
package au.com.sollatra.notificationsmodule.notification.ui.list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of NotificationActivity, as of MainActivity: it makes the activity an entry point, so
 * the list fragment of its navigation graph (a Hilt fragment) gets its component from it. Fields
 * are injected as soon as a context becomes available.
 */
public abstract class Hilt_NotificationActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder savedStateHandleHolder;

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_NotificationActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory creates Hilt view models and falls back to the factory from
        // super for all others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked: the unlocked test skips the lock once the manager exists, and the locked
        // test stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so any later call to inject() returns at once.
            injected = true;
            ((NotificationActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<NotificationActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when the application is itself a component manager. The assignment keeps the holder
        // for onDestroy, and the holder receives the default creation extras only when it reports
        // them invalid.
        if (getApplication() instanceof GeneratedComponentManager
                && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
