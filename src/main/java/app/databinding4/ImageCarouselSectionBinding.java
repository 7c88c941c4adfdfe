/*
 * Holds the card, image and three text views of one image-carousel item, plus its
 * ImageCarouselItemViewData variable. The inflate methods and bind all construct
 * ImageCarouselSectionBindingImpl, which supplies the views here and fills the texts from the item
 * data. Only setItemData writes the data, so getItemData returns the last value set, or null.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.imageCarousel.model.ImageCarouselSectionVD.ImageCarouselItemViewData;

/**
 * Binding of the image_carousel_section_item layout, bound to itemData.
 */
public abstract class ImageCarouselSectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCarouselItemImageCardView;

  @NonNull
  public final ImageView imageCarouselItemImage;

  @NonNull
  public final TextView imageCarouselItemCategory;

  @NonNull
  public final TextView imageCarouselItemTitle;

  @NonNull
  public final TextView imageCarouselItemDate;

  /**
   * Null until setItemData runs. The binding pass reads category, title and date from it.
   */
  @Bindable
  protected ImageCarouselItemViewData mItemData;

  /**
   * The card view arrives as the layout's root, so imageCarouselItemImageCardView and getRoot
   * refer to the same view.
   */
  protected ImageCarouselSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView imageCarouselItemImageCardView, ImageView imageCarouselItemImage, TextView imageCarouselItemCategory, TextView imageCarouselItemTitle, TextView imageCarouselItemDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCarouselItemImageCardView = imageCarouselItemImageCardView;
    this.imageCarouselItemImage = imageCarouselItemImage;
    this.imageCarouselItemCategory = imageCarouselItemCategory;
    this.imageCarouselItemTitle = imageCarouselItemTitle;
    this.imageCarouselItemDate = imageCarouselItemDate;
  }

  public abstract void setItemData(@Nullable ImageCarouselItemViewData itemData);

  @Nullable
  public ImageCarouselItemViewData getItemData() {
    return mItemData;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static ImageCarouselSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated unattached so the return value is the item's root card. root only supplies layout
    // parameters.
    View view = inflater.inflate(LayoutIds.imageCarouselSectionItem, root, false);
    // With attachToRoot true, root must be non-null or addView throws NullPointerException.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImageCarouselSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCarouselSectionBinding bind(@NonNull View view) {
    // Always builds an ImageCarouselSectionBindingImpl with the app-wide default component.
    return new ImageCarouselSectionBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
