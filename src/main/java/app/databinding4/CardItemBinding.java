/*
 * Declares the link_icon_card views and a bindable BraveLioViewModel named data, with factories
 * that inflate the layout or wrap an existing view. Each factory ends in bind, which creates
 * CardItemBindingImpl with the default binding component; that subclass implements setData.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;
import app.linkicon.BraveLioViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the link_icon_card layout, bound to data.
 */
public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Holds the model the subclass last stored; getData returns this field as it stands.
   */
  @Bindable
  protected BraveLioViewModel mData;

  /**
   * Called only by subclasses; the six views are stored in final fields, so they stay the same
   * objects for the binding's life.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialCardView cardView, TextView titleText, TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardView = cardView;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setData(@Nullable BraveLioViewModel data);

  @Nullable
  public BraveLioViewModel getData() {
    return mData;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated without attaching so bind receives the layout root rather than the parent;
    // attachToRoot true needs a non-null root for addView.
    View view = inflater.inflate(LayoutIds.linkIconCard, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View view) {
    // Creates a new CardItemBindingImpl on every call, passing DataBindingUtil's default
    // component.
    return new CardItemBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
