/*
 * Abstract binding for one garage list item layout, holding final references to its action button,
 * card, container, three image views and two text views plus a bindable item field.
 * GarageItemBinding fills those views from the item when setItem is called. Instances come from
 * the three-argument inflate, which uses the default binding component and inflates
 * LayoutIds.garageItem.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.LayoutIds;

import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class GarageItemBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final CardView card;
    public final RelativeLayout container;
    public final ImageView thumbnail;
    public final ImageView badge;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    @Bindable
    protected ItemsGarageViewData mItem;

    /**
     * Stores the views located by the subclass; _localFieldCount tells ViewDataBinding how many
     * observable slots to reserve, and GarageItemBinding passes zero because it observes no
     * fields.
     */
    protected GarageItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, CardView card, RelativeLayout container, ImageView thumbnail,
            ImageView badge, ImageView icon, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.card = card;
        this.container = container;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static GarageItemBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarageItemBaseBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<GarageItemBaseBinding>inflateInternal(inflater, LayoutIds.garageItem, root,
                attachToRoot,
                component);
    }

    /**
     * Sets the item whose text and image values the views show; GarageItemBinding marks the
     * binding dirty and requests a rebind, so the views update on the next rebind pass rather than
     * inside this call.
     */
    public abstract void setItem(ItemsGarageViewData item);

}
