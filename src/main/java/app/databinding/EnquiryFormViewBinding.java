/*
 * Holds typed references to a screen's toolbar and enquiry form component, found by id under a
 * ConstraintLayout root in bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

import au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform.EnquiryFormViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class EnquiryFormViewBinding implements ViewBinding {

    /**
     * The view given to bind, returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final EnquiryFormViewComponent enquiryFormViewComponent;
    public final Toolbar enquiryFormToolbar;

    private EnquiryFormViewBinding(ConstraintLayout constraintLayout, Toolbar toolbar, EnquiryFormViewComponent enquiryFormViewComponent) {
        this.rootView = constraintLayout;
        this.enquiryFormToolbar = toolbar;
        this.enquiryFormViewComponent = enquiryFormViewComponent;
    }

    /**
     * Looks up the toolbar first and then the form component; the first one not found ends bind
     * with a NullPointerException carrying its resource name, so a layout missing both names only
     * the toolbar. The root must be a ConstraintLayout or the cast throws ClassCastException.
     */
    public static EnquiryFormViewBinding bind(View view) {
        int toolbarId = ViewIds.enquiryFormToolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, toolbarId);
        if (toolbar != null) {
            int formViewId = ViewIds.enquiryFormView;
            EnquiryFormViewComponent enquiryFormViewComponent = (EnquiryFormViewComponent) ViewBindings.findChildViewById(view, formViewId);
            if (enquiryFormViewComponent != null) {
                return new EnquiryFormViewBinding((ConstraintLayout) view, toolbar, enquiryFormViewComponent);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(formViewId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(toolbarId)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
