/*
 * Holds the views of a payment method row, an icon, a check mark, an arrow and a label inside a
 * ConstraintLayout, plus the bindable item that subclasses render. It creates the binding by
 * inflating LayoutIds.paymentMethodRow. What each view shows is decided by the subclass's
 * executeBindings, not here.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData;

public abstract class PaymentMethodRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final ImageView checkView;
    @NonNull
    public final ImageView iconView;
    /**
     * Set through setItem; null is allowed.
     */
    @Bindable
    protected PaymentMethodItemViewData item;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three ImageViews share a type, so the compiler cannot catch a mix-up of iconView,
     * checkView and arrowView; subclasses must follow this order.
     */
    protected PaymentMethodRowBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, ImageView checkView, ImageView arrowView, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.checkView = checkView;
        this.arrowView = arrowView;
        this.labelView = labelView;
    }

    public abstract void setItem(@Nullable PaymentMethodItemViewData item);

    @NonNull
    public static PaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentMethodRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for LayoutIds.paymentMethodRow extends
        // PaymentMethodRowBinding.
        return (PaymentMethodRowBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.paymentMethodRow, root, attachToRoot, bindingComponent);
    }
}
