package au.com.sollatra.globalapp.ui.authentication;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of AuthenticationActivity. It injects fields as soon as a context becomes available, and on
 * create it sets view model creation extras.
 */
@Instrumented
public abstract class Hilt_AuthenticationActivity extends ComponentActivity
        implements GeneratedComponentManagerHolder {

    private SavedStateHandleHolder viewModelInjector;

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before any context can become
     * available.
     */
    Hilt_AuthenticationActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Runs only when the application holds a component. The holder is kept so onDestroy can clear
     * it, and extras are set only while it reports invalid.
     */
    private void injectViewModelIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager
                && (viewModelInjector = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelInjector.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * manager, and the lock keeps creation to one instance.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag makes repeated context callbacks inject only once per instance.
     */
    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // This base class is not an AuthenticationActivity at compile time, so the cast goes through UnsafeCasts.
            ((AuthenticationActivityInjector) generatedComponent()).injectAuthenticationActivity(UnsafeCasts.<AuthenticationActivity>unsafeCast(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViewModelIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when injectViewModelIfNeeded skipped the holder because the application holds
        // no component.
        if (viewModelInjector != null) {
            viewModelInjector.clear();
        }
    }
}
