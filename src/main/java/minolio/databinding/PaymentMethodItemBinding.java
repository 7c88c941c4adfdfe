/*
 * Holds the icon, two side containers and root of a payment method item layout, together with the
 * bindable item that subclasses render. It creates the binding by inflating
 * LayoutIds.paymentMethodItem. Subclasses decide how setItem maps the item onto these views.
 */
package minolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.injection.LayoutIds;

import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
    /**
     * Set by the subclass's setItem; it may be null.
     */
    @Bindable
    protected PaymentMethodItemViewData item;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Both containers are LinearLayouts, so passing them in the wrong order still compiles;
     * subclasses must keep leftContainer before rightContainer.
     */
    protected PaymentMethodItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView iconView, LinearLayout leftContainer, LinearLayout rightContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    /**
     * Subclasses store the item, mark it dirty and request a rebind.
     */
    public abstract void setItem(@Nullable PaymentMethodItemViewData item);

    @NonNull
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding created for LayoutIds.paymentMethodItem extends
        // PaymentMethodItemBinding.
        return (PaymentMethodItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.paymentMethodItem, root, attachToRoot, bindingComponent);
    }
}
