/*
 * Abstract data-binding base for the draviBex layout. It holds final references to fifteen views
 * and four bindable variables, and its static inflate methods build the concrete binding for
 * LayoutIds.draviBex. The four setters are abstract, so storing each variable into its protected
 * field and scheduling a rebind is left to a subclass. Callers inflate first, then set variables
 * and reach views through the public fields.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData;
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.SafetyRatingViewData;
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.StockCountButtonViewData;

import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DraviBexBinding extends ViewDataBinding {

  public final AppCompatAutoCompleteTextView makeInput;

  public final TextView titleText;

  public final ConstraintLayout pricingContainer;

  public final TextInputLayout inputLayout;

  public final LinearLayout specsLayout;

  public final ConstraintLayout variantsContainer;

  public final RecyclerView variantsList;

  public final RatingBar ratingBar;

  public final TextView priceText;

  public final TextView priceValue;

  public final TextView stockText;

  public final TextView stockValue;

  public final TextView ratingText;

  public final TextView ratingValue;

  public final TextView footerText;

  @Bindable
  protected DraviBexSectionViewData draviBex;

  /**
   * Typed as the nested SpecDataVariantsViewData, separate from the draviBex variable even
   * though it is declared inside that class.
   */
  @Bindable
  protected DraviBexSectionViewData.SpecDataVariantsViewData specDataVariants;

  @Bindable
  protected StockCountButtonViewData stockCountButton;

  @Bindable
  protected SafetyRatingViewData safetyRating;

  /**
   * Only stores the views it is given. _localFieldCount tells the base class how many observable
   * slots the subclass will register.
   */
  protected DraviBexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView makeInput, TextView titleText,
      ConstraintLayout pricingContainer, TextInputLayout inputLayout, LinearLayout specsLayout,
      ConstraintLayout variantsContainer, RecyclerView variantsList, RatingBar ratingBar,
      TextView priceText, TextView priceValue, TextView stockText, TextView stockValue,
      TextView ratingText, TextView ratingValue, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeInput = makeInput;
    this.titleText = titleText;
    this.pricingContainer = pricingContainer;
    this.inputLayout = inputLayout;
    this.specsLayout = specsLayout;
    this.variantsContainer = variantsContainer;
    this.variantsList = variantsList;
    this.ratingBar = ratingBar;
    this.priceText = priceText;
    this.priceValue = priceValue;
    this.stockText = stockText;
    this.stockValue = stockValue;
    this.ratingText = ratingText;
    this.ratingValue = ratingValue;
    this.footerText = footerText;
  }

  /**
   * Each variable setter is abstract, so assigning it, marking it dirty and requesting a rebind
   * are up to the concrete binding.
   */
  public abstract void setDraviBex(DraviBexSectionViewData draviBex);

  public abstract void setSafetyRating(SafetyRatingViewData safetyRating);

  public abstract void setSpecDataVariants(
      DraviBexSectionViewData.SpecDataVariantsViewData specDataVariants);

  public abstract void setStockCountButton(StockCountButtonViewData stockCountButton);

  /**
   * Uses the default binding component. With attachToRoot false the new root is not added to root,
   * which then only supplies layout parameters.
   */
  public static DraviBexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DraviBexBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates LayoutIds.draviBex and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<DraviBexBinding>inflateInternal(inflater, LayoutIds.draviBex, root, attachToRoot, component);
  }
}
