/*
 * Gives typed access to the views of one list item layout and to two bindable variables: the
 * item's SelvoZoItemViewData and a shared SelvoZoViewModel. SelvoZoItemBindingImpl does the
 * binding. Both inflate overloads end in bind, which always builds that subclass with the default
 * binding component. The two setters are abstract and independent of each other, so either may be
 * set first. Each getter returns the field as stored.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the selvo_zo_item layout, which SelvoZoItemBindingImpl binds.
 */
public abstract class SelvoZoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout itemContent;

  @NonNull
  public final android.widget.ImageView itemImage;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final android.widget.TextView locationText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView sellerText;

  /**
   * The item variable backs getItem. It is null until setItem is called.
   */
  @Bindable
  protected au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData item;

  /**
   * The view model variable is kept apart from the item, so one model can be set on many item
   * bindings while each gets its own item.
   */
  @Bindable
  protected app.garvavik.SelvoZoViewModel viewModel;

  /**
   * Each view reference is final and set exactly once from the arguments the subclass resolved.
   * _localFieldCount goes unchanged to the base class.
   */
  protected SelvoZoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout itemContent, android.widget.ImageView itemImage, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView locationText, android.widget.TextView priceText, android.widget.TextView titleText, android.widget.TextView sellerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.cardView = cardView;
    this.locationText = locationText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.sellerText = sellerText;
  }

  public abstract void setItem(@Nullable au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData item);

  @Nullable
  public au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData getItem() {
    return item;
  }

  public abstract void setViewModel(@Nullable app.garvavik.SelvoZoViewModel viewModel);

  @Nullable
  public app.garvavik.SelvoZoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the layout and binds it straight to SelvoZoItemBindingImpl, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static SelvoZoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // It is added afterwards only when attachToRoot is true, so that case needs a non-null root.
    View view = inflater.inflate(LayoutIds.selvoZoItem, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SelvoZoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelvoZoItemBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and can be whatever was set process-wide.
    return new SelvoZoItemBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
