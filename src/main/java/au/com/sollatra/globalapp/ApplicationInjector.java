/*
 * Lets a component inject the application; InjectableBaseApplication.inject calls it once.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ApplicationInjector {

    void injectApplication(GlobalRetailApplication application);
}
