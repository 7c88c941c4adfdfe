/*
 * Abstract data binding for list_item_garage that exposes a row's tappable action area and its
 * badge, price, title, subtitle and footer texts. It declares no bindable variables, so callers
 * set the texts themselves. The static methods pass R.layout.list_item_garage to ViewDataBinding,
 * and AccountBindingsMapper maps that layout to ListItemBindingImpl.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.globalapp.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A row of the garage insights: a badge, the price, the days-to-sell texts and a footer link;
 * the whole row is tappable.
 */
@Instrumented
public abstract class ListItemBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any view class in the layout fits here.
     */
    @NonNull
    public final View actionRow;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    /**
     * The parameter order must match ListItemBindingImpl's bindings[1] to bindings[6]. Swapping
     * two TextView parameters would compile but show text in the wrong views.
     */
    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actionRow,
            TextView badgeText,
            TextView priceText,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        // The base class receives the component, root and local field count first.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionRow = actionRow;
        this.badgeText = badgeText;
        this.priceText = priceText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }


    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating through ViewDataBinding lets the registered mapper build the concrete row binding.
     */
    @NonNull
    @Deprecated
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.list_item_garage is bound to a subclass of this type.
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_garage, root,
                attachToRoot, component);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View view) {
        // For a row view that is already inflated, such as one created by a list adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns null without throwing if no mapper knows list_item_garage. Another binding type
        // throws ClassCastException.
        return (ListItemBinding) ViewDataBinding.bind(component, view, R.layout.list_item_garage);
    }
}
