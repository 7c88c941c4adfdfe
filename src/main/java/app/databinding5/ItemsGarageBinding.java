/*
 * Declares the binding for a garage item layout. Inflate methods create it from
 * LayoutIds.itemsGarage, and subclasses implement setItemsGarageData to fill the protected
 * itemsGarageData field. The constructor stores six view references that callers and the
 * subclass's bind pass use. The subclass, not these field names, decides which text view shows
 * which value.
 */
package app.databinding5;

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

import app.jalvoria.LayoutIds;
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ItemsGarageBinding extends ViewDataBinding {

    @NonNull
    public static ItemsGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemsGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on that layout id yielding a subclass of this binding.
        return (ItemsGarageBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemsGarage, root, attachToRoot, component);
    }

    public abstract void setItemsGarageData(@Nullable ItemsGarageViewData section);

    @Nullable
    @Bindable
    protected ItemsGarageViewData itemsGarageData;


    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView valueText;

    /**
     * Arguments are stored by name, not by position, and tile_1 becomes icon. Callers must pass
     * views in the parameter order, which differs from the field declaration order.
     */
    protected ItemsGarageBinding(Object component, View root,
                                 int index,
                                 TextView titleText,
                                 ImageView tile_1,
                                 ConstraintLayout container,
                                 TextView subtitleText,
                                 TextView detailText,
                                 TextView valueText
    ) {
        super(component, root, index);
        this.titleText = titleText;
        this.valueText = valueText;
        this.icon = tile_1;
        this.detailText = detailText;
        this.container = container;
        this.subtitleText = subtitleText;
    }
}
