/*
 * One injection entry point: SellerProfileDialogBase.inject casts its generated component to this
 * type and passes the concrete dialog.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a SellerProfileDetailsDialogFragment.
 */
@Instrumented
public abstract interface SellerProfileDialogInjector {
    void injectDialog(final SellerProfileDetailsDialogFragment dialog);
}
