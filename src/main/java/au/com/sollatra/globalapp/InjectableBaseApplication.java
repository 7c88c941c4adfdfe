package au.com.sollatra.globalapp;

import au.com.sollatra.basemodule.AppConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This application base injects its own fields from the component reached through generatedComponent(), once, at
 * the start of onCreate.
 */
@Instrumented
public abstract class InjectableBaseApplication extends AppConfig implements GeneratedComponentManagerHolder {
    /**
     * This flag guards inject() so that repeated calls do not re-run injectApplication.
     */
    private boolean injected = false;

    /**
     * Created along with the instance and never reassigned. The anonymous get() below is what
     * builds the Dagger component.
     */
    private final ApplicationComponentManager componentHolder = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // Each call builds a new component around this application, so two calls here do not
            // share state.
            return DaggerGlobalAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(InjectableBaseApplication.this))
                    .build();
        }
    });

    public final ApplicationComponentManager componentManager() {
        return this.componentHolder;
    }


    /**
     * This throws ClassCastException if generatedComponent() does not return an ApplicationInjector,
     * or if this is not a GlobalRetailApplication.
     */
    protected void inject() {
        // Members are injected only once
        if (!this.injected) {
            // Set before injecting, so a re-entrant call to inject() during injectApplication
            // returns without injecting twice.
            this.injected = true;
            (
                    (ApplicationInjector)
                            this.generatedComponent()
            ).injectApplication(UnsafeCasts.<GlobalRetailApplication>unsafeCast(this));
        }
    }

    /**
     * Final, so a subclass cannot hand out anything other than the holder's result.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }


    @Override
    public void onCreate() {
        // Runs before super.onCreate so the injected fields are already set when
        // AppConfig.onCreate runs.
        this.inject();
        super.onCreate();
    }
}
