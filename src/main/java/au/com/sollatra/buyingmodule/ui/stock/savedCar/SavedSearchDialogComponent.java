/*
 * Declares the single injection entry point that supplies a SavedSearchDialogFragment's
 * dependencies.
 */
package au.com.sollatra.buyingmodule.ui.stock.savedCar;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SavedSearchDialogComponent {

    void injectSavedSearchDialogFragment(SavedSearchDialogFragment activity);
}
