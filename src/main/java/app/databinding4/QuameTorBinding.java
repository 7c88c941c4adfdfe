/*
 * Abstract base for the binding of a layout that shows a heading, a description, low and high
 * price ranges with their titles, and a disclaimer. It exposes the seven text views as public
 * fields and keeps the three bindable variables, which the concrete setters in QuameTorBindingImpl
 * fill. The static inflate and bind methods are the entry points: inflate builds the view tree,
 * and bind wraps it in QuameTorBindingImpl with the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.ItemsPriceRangesViewData;
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.quametor.QuameTorViewData;

/**
 * Binding of the quame_tor layout, bound to quameTor, lowRange, highRange.
 */
public abstract class QuameTorBinding extends ViewDataBinding {
  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView lowRangeTitle;

  @NonNull
  public final TextView lowRangePrice;

  @NonNull
  public final TextView highRangeTitle;

  @NonNull
  public final TextView highRangePrice;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Supplies the heading, description and disclaimer texts that the implementation reads during
   * each binding pass.
   */
  @Bindable
  protected QuameTorViewData mQuameTor;

  /**
   * The low and high ranges share one type; each feeds the title and price-range text of its own
   * pair of views.
   */
  @Bindable
  protected ItemsPriceRangesViewData mLowRange;

  @Bindable
  protected ItemsPriceRangesViewData mHighRange;

  protected QuameTorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headingText, TextView descriptionText, TextView lowRangeTitle, TextView lowRangePrice, TextView highRangeTitle, TextView highRangePrice, TextView disclaimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.descriptionText = descriptionText;
    this.lowRangeTitle = lowRangeTitle;
    this.lowRangePrice = lowRangePrice;
    this.highRangeTitle = highRangeTitle;
    this.highRangePrice = highRangePrice;
    this.disclaimerText = disclaimerText;
  }

  public abstract void setQuameTor(@Nullable QuameTorViewData quameTor);

  @Nullable
  public QuameTorViewData getQuameTor() {
    return mQuameTor;
  }

  public abstract void setLowRange(@Nullable ItemsPriceRangesViewData lowRange);

  @Nullable
  public ItemsPriceRangesViewData getLowRange() {
    return mLowRange;
  }

  public abstract void setHighRange(@Nullable ItemsPriceRangesViewData highRange);

  @Nullable
  public ItemsPriceRangesViewData getHighRange() {
    return mHighRange;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static QuameTorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated with attach false even when a root is given, so the parent only
    // supplies layout params. The view is added below only on request; attachToRoot true with a
    // null root throws NullPointerException at addView.
    View view = inflater.inflate(LayoutIds.quameTor, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static QuameTorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuameTorBinding bind(@NonNull View view) {
    // Every call creates a QuameTorBindingImpl directly, with DataBindingUtil's default component.
    return new QuameTorBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
