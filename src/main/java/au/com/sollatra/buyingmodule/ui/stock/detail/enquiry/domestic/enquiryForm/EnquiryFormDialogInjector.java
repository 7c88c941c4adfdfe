/*
 * Declares the one injection entry point: EnquiryFormFragmentBase.inject casts the generated
 * component to this type and passes the concrete EnquiryFormDialogFragment.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of an EnquiryFormDialogFragment.
 */
@Instrumented
public abstract interface EnquiryFormDialogInjector
{
    public abstract void injectFragment(au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogFragment fragment);
}
