/*
 * Lets HiltSortEditorialFragment inject a SortEditorialFragment through the component it casts to
 * this type.
 */
package au.com.sollatra.buyingmodule.ui.editorial.sortmethod;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SortEditorialFragmentInjector {
    void injectFragment(SortEditorialFragment sortEditorialFragment);
}
