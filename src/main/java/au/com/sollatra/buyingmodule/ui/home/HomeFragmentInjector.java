/*
 * Lets Hilt_HomeFragment inject a HomeFragment through the component it casts to this type.
 */
package au.com.sollatra.buyingmodule.ui.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
