/*
 * Gives typed access to the views of one inflated layout and to its bindable AdEventsListener
 * variable, and leaves the binding logic to SelleVioBindingImpl4. Both inflate overloads end in
 * bind, so every instance made here is a SelleVioBindingImpl4 built with the default binding
 * component. Callers store the variable through the abstract setViewModel and read it back through
 * getViewModel.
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
 * Views and variables of the selle_vio5 layout, which SelleVioBindingImpl4 binds.
 */
public abstract class SelleVioBinding5 extends ViewDataBinding {
  /** Only some configurations of the layout hold this view; null here. */
  @Nullable
  public final android.view.View optionalView1;

  @NonNull
  public final android.widget.RelativeLayout adContainer;

  @NonNull
  public final android.widget.ImageView ad_image;

  @NonNull
  public final android.widget.ImageView ad_logo;

  @NonNull
  public final android.widget.TextView ad_headline;

  @NonNull
  public final android.widget.TextView ad_description;

  @NonNull
  public final android.widget.TextView price;

  /**
   * Backing field for the bindable variable. Only subclasses write it, and getViewModel returns it
   * unchanged, so it stays null until a view model is set.
   */
  @Bindable
  protected au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener viewModel;

  /**
   * Stores the views that the subclass has already located, once for each instance.
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected SelleVioBinding5(Object _bindingComponent, View _root, int _localFieldCount, android.view.View optionalView1, android.widget.RelativeLayout adContainer, android.widget.ImageView ad_image, android.widget.ImageView ad_logo, android.widget.TextView ad_headline, android.widget.TextView ad_description, android.widget.TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionalView1 = optionalView1;
    this.adContainer = adContainer;
    this.ad_image = ad_image;
    this.ad_logo = ad_logo;
    this.ad_headline = ad_headline;
    this.ad_description = ad_description;
    this.price = price;
  }

  public abstract void setViewModel(@Nullable au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener viewModel);

  @Nullable
  public au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener getViewModel() {
    return viewModel;
  }

  /**
   * Inflates the layout and binds it straight to SelleVioBindingImpl4, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static SelleVioBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root while not attaching lets the inflater take layout params from the parent. The
    // view is added below, so attachToRoot true needs a non-null root.
    View view = inflater.inflate(LayoutIds.selleVio5, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static SelleVioBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelleVioBinding5 bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set process-wide.
    return new SelleVioBindingImpl4(DataBindingUtil.getDefaultComponent(), view);
  }
}
