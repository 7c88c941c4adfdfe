/*
 * Declares the views of the valuation summary layout as an abstract data-binding class whose
 * fields the subclass fills through the protected constructor. inflate builds the layout
 * LargeResourceIds.valuationSummary through the data binding library and returns the binding it
 * creates. No variables are declared, so the binding only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LargeResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ValuationSummaryBinding extends ViewDataBinding {

  /**
   * The subclass passes the ConstraintLayout from its slot 7 here, not the layout root; getRoot
   * returns the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout detailsLayout;


  @NonNull
  public final View divider;


  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvInfoDescription;

  /**
   * Arguments must come in this order, because the subclass's casts line up with it position by
   * position.
   */
  protected ValuationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      TextView contentDescription, TextView priceText, TextView descriptionText,
      LinearLayout detailsLayout,
 View divider , Guideline guideLeft, Guideline guideRight, ImageView imageView,
      Toolbar toolbar, TextView tvInfoTitle, TextView tvInfoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentDescription = contentDescription;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.detailsLayout = detailsLayout;
    this.divider = divider;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.tvInfoTitle = tvInfoTitle;
    this.tvInfoDescription = tvInfoDescription;
  }
  @NonNull
  public static ValuationSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ValuationSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null when not
    // attaching.
    return ViewDataBinding.inflateInternal(inflater, LargeResourceIds.valuationSummary, root, attachToRoot, component);
  }

}
