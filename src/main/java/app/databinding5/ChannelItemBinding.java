/*
 * Holds the views of a channel row (an icon, a switch and a title), which a subclass resolves from
 * the inflated layout and passes in.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ChannelItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SwitchMaterial toggle;
    @NonNull
    public final TextView titleView;
    /**
     * The row's data; ChannelItemBindingImpl stores it in setViewData and reads it in
     * executeBindings.
     */
    @Bindable
    protected ChannelsViewData viewData;

    protected ChannelItemBinding(Object component, View root, int index, ImageView iconView, SwitchMaterial toggle, TextView titleView) {
        super(component, root, index);
        this.iconView = iconView;
        this.toggle = toggle;
        this.titleView = titleView;
    }

}
