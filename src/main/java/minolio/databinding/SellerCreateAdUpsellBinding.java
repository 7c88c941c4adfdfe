/*
 * Abstract data-binding holder for the seller upsell section: it keeps the seven child views its
 * subclass passes in and the bound view data. The subclass implements setViewData, writing the
 * protected field. getViewData returns that field, which stays null until it is set. The
 * constructor takes titleView before priceView, the reverse of the field order, so callers must
 * pass them by position accordingly.
 */
package minolio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData;

/**
 * Views of the seller create-ad upsell section (view_component_seller_create_ad_upsell) and the
 * section it shows, which SellerCreateAdUpsellBindingImpl binds.
 */
public abstract class SellerCreateAdUpsellBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton upsellOptionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView upsellImage;

  @NonNull
  public final LinearLayout upsellTabsLayout;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SellerCreateAdUpsellSectionViewData viewData;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * fields.
   */
  protected SellerCreateAdUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton upsellOptionButton, ConstraintLayout container, ImageView upsellImage,
      LinearLayout upsellTabsLayout, RadioGroup tabGroup, TextView titleView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upsellOptionButton = upsellOptionButton;
    this.container = container;
    this.upsellImage = upsellImage;
    this.upsellTabsLayout = upsellTabsLayout;
    this.tabGroup = tabGroup;
    this.priceView = priceView;
    this.titleView = titleView;
  }

  /**
   * Abstract, so each implementation decides how a new value leads to a rebind. Null is allowed.
   */
  public abstract void setViewData(@Nullable SellerCreateAdUpsellSectionViewData viewData);

  @Nullable
  public SellerCreateAdUpsellSectionViewData getViewData() {
    return viewData;
  }
}
