package au.com.sollatra.globalapp;

import au.com.sollatra.basemodule.AppConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import fy.d_2;
import fy.e_2;

/**
 * This application base injects its own fields from the component reached through K0(), once, at
 * the start of onCreate.
 */
@Instrumented
public abstract class InjectableBaseApplication extends AppConfig implements iy.c_2 {
    /**
     * This flag guards inject() so that repeated calls do not re-run injectApplication.
     */
    private boolean injected = false;

    /**
     * Created along with the instance and never reassigned. The anonymous get() below is what
     * builds the Dagger component.
     */
    private final d_2 componentHolder = new d_2(new e_2() {
        @Override
        public Object get() {
            // Each call builds a new component around this application, so two calls here do not
            // share state.
            return DaggerGlobalAppComponent.builder()
                    .applicationContextModule(new gy.a_2(InjectableBaseApplication.this))
                    .build();
        }
    });

    public final d_2 getComponentHolder() {
        return this.componentHolder;
    }


    /**
     * This throws ClassCastException if K0() does not return an ApplicationInjector, or if
     * iy.e_2.a(this) is not a GlobalRetailApplication.
     */
    protected void inject() {
        // Members are injected only once
        if (!this.injected) {
            // Set before injecting, so a re-entrant call to inject() during injectApplication
            // returns without injecting twice.
            this.injected = true;
            (
                    (ApplicationInjector)
                            this.K0()
            ).injectApplication((GlobalRetailApplication) iy.e_2.a(this));
        }
    }

    /**
     * Final, so a subclass cannot hand out anything other than the holder's result.
     */
    @Override
    public final Object K0() {
        return this.getComponentHolder().K0();
    }


    @Override
    public void onCreate() {
        // Runs before super.onCreate so the injected fields are already set when
        // AppConfig.onCreate runs.
        this.inject();
        super.onCreate();
    }
}
