package au.com.sollatra.buyingmodule.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import au.com.sollatra.basemodule.TabNavigationActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.a_2;
import fy.g_2;

import iy.b_2;
import iy.c_2;
import iy.e_2;

/**
 * Base that injects WebViewActivity members once a context is available.
 */
@Instrumented
public abstract class Hilt_WebViewActivity extends TabNavigationActivity implements c_2 {
    private volatile a_2 componentManagerInstance;

    private g_2 lifecycleHelper;

    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    Hilt_WebViewActivity() {
        // Registered in the constructor so injection runs inside super.onCreate, before
        // initLifecycleHelper.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initLifecycleHelper() {
        // Only when the application implements b_2; otherwise lifecycleHelper stays null.
        if (getApplication() instanceof b_2) {
            lifecycleHelper = componentManager().b();
            if (lifecycleHelper.b()) {
                lifecycleHelper.c(getDefaultViewModelCreationExtras());
            }
         }
    }

    @Override
    public final Object K0() {
        return componentManager().K0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ey.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on a volatile field; at most one instance is created.
     */
    public final a_2 componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a repeated context callback or a throwing injection never
            // runs it again.
            injected = true;
            WebViewActivityComponent component = (WebViewActivityComponent) K0();
            ((WebViewActivityComponent) component).injectWebViewActivity(e_2.a(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLifecycleHelper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the application did not implement b_2 during onCreate.
        if (lifecycleHelper != null) {
            lifecycleHelper.a();
       }
   }
}
