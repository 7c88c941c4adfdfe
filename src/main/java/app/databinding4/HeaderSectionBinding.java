/*
 * Holds the eleven views of the header section layout and its HeaderSectionViewModel variable, and
 * creates bindings for it. The inflate methods and bind all construct
 * HeaderSectionItemBindingImpl, which finds the views by id and passes them here in order. Only
 * the subclass's setItem writes the item, so getItem returns the last value set, or null before
 * any call.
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
import header.HeaderSectionViewModel;

/**
 * Binding of the header_section layout, bound to item.
 */
public abstract class HeaderSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final TextView saleStatusLabel;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerCaption;

  @NonNull
  public final LinearLayout linearLayoutContentPostInfo;

  @NonNull
  public final TextView sectionHeaderPrice;

  @NonNull
  public final LinearLayout postInfoContainer;

  @NonNull
  public final TextView displayPriceText;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final LinearLayout certificationsContainer;

  /**
   * Null until setItem runs. The binding pass reads it to fill five of the header texts.
   */
  @Bindable
  protected HeaderSectionViewModel mItem;

  /**
   * Views arrive in the order the subclass maps them. _localFieldCount is passed to the base class
   * unchanged.
   */
  protected HeaderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout badgesContainer, TextView saleStatusLabel, TextView headerTitle, TextView headerSubtitle, TextView headerCaption, LinearLayout linearLayoutContentPostInfo, TextView sectionHeaderPrice, LinearLayout postInfoContainer, TextView displayPriceText, TextView secondaryButton, LinearLayout certificationsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgesContainer = badgesContainer;
    this.saleStatusLabel = saleStatusLabel;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.headerCaption = headerCaption;
    this.linearLayoutContentPostInfo = linearLayoutContentPostInfo;
    this.sectionHeaderPrice = sectionHeaderPrice;
    this.postInfoContainer = postInfoContainer;
    this.displayPriceText = displayPriceText;
    this.secondaryButton = secondaryButton;
    this.certificationsContainer = certificationsContainer;
  }

  /**
   * The subclass stores the item, sets its dirty bit, notifies observers and schedules a rebind.
   */
  public abstract void setItem(@Nullable HeaderSectionViewModel item);

  @Nullable
  public HeaderSectionViewModel getItem() {
    return mItem;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is used only for layout parameters. Attaching happens below so the method always
    // returns the layout's own root.
    View view = inflater.inflate(LayoutIds.headerSection, root, false);
    // With attachToRoot true, a null root throws NullPointerException on addView.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static HeaderSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSectionBinding bind(@NonNull View view) {
    // Always builds a HeaderSectionItemBindingImpl, the class that holds the dirty mask and text
    // bindings for this layout, with the default component.
    return new HeaderSectionItemBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
