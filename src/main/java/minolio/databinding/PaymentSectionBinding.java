/*
 * Declares the payment section binding: four views from the payment layout exposed as fields, a
 * bindable view-data field that implementations fill, and inflate helpers for
 * LayoutIds.paymentSection. Each implementation must supply setViewData.
 */
package minolio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PaymentSectionBinding extends ViewDataBinding {
    /**
     * Holds the data set through setViewData; it is protected so implementations can read it when
     * they update views.
     */
    @Bindable
    protected au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData mViewData;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.TextView descriptionView;
    @NonNull
    public final android.widget.TextView termsView;

    /**
     * Keeps each view as it is passed; no view is looked up here.
     */
    protected PaymentSectionBinding(Object _bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout contentLayout, android.widget.LinearLayout footerLayout, android.widget.TextView descriptionView, android.widget.TextView termsView
        ) {
        super(_bindingComponent, root, localFieldCount  );
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.descriptionView = descriptionView;
        this.termsView = termsView;
    }

    /**
     * The annotation allows null; what a null clears depends on the implementation.
     */
    public abstract void setViewData(@Nullable au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData ViewData);

    /**
     * Passes the library's default binding component to the four-argument overload.
     */
    @NonNull
    public static PaymentSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PaymentSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If LayoutIds.paymentSection binds to another class, the cast fails with
        // ClassCastException.
        return (PaymentSectionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.paymentSection, root, attachToRoot, _bindingComponent);
    }
}
