/*
 * Sets up member injection and view-model creation for EnquiryActivity, which must be the runtime
 * class, since inject() casts this to it. The constructor's context-available callback calls
 * inject(), which gets its component from componentManager(). That manager is created lazily,
 * once, under a lock. onCreate takes the manager's SavedStateHandleHolder and onDestroy clears it,
 * so the two stay paired.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import au.com.sollatra.basemodule.BaseActivity;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of EnquiryActivity: it injects the activity once a context is available, through
 * EnquiryActivityComponent, and gives its view models the app's factory.
 */
@Instrumented
public abstract class Hilt_EnquiryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once, under componentManagerLock; volatile so the unlocked check in
     * componentManager() never sees a half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays null unless onCreate finds a GeneratedComponentManager application; onDestroy clears
     * it only when set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_EnquiryActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application no holder is fetched, and onDestroy then
        // has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from building two managers.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            // Set before the injection call, so any later call returns at once, even if that call
            // threw.
            injected = true;
            (((EnquiryActivityComponent) generatedComponent())).injectEnquiryActivity(UnsafeCasts.<EnquiryActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
