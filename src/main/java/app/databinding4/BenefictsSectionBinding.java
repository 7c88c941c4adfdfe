/*
 * Declares the beneficts_section views and a bindable BenefictsSectionState, and offers factories
 * that inflate the layout or wrap an existing view. Each factory ends in bind, which creates
 * BenefictsSectionBindingImpl; that subclass implements setViewModel and decides how the state
 * reaches the views.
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
import bralenor.BenefictsSectionState;

/**
 * Binding of the beneficts_section layout, bound to a BenefictsSectionState.
 */
public abstract class BenefictsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bulletContainer;

  @NonNull
  public final TextView disclaimerText;

  /**
   * Holds the state the subclass last stored; getViewModel returns it as it stands.
   */
  @Bindable
  protected BenefictsSectionState mViewModel;

  protected BenefictsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout bulletContainer, TextView disclaimerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bulletContainer = bulletContainer;
    this.disclaimerText = disclaimerText;
  }

  public abstract void setViewModel(@Nullable BenefictsSectionState viewModel);

  @Nullable
  public BenefictsSectionState getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static BenefictsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflated without attaching so the layout root, not the parent, is what bind receives;
    // attachToRoot true needs a non-null root.
    View view = inflater.inflate(LayoutIds.benefictsSection, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static BenefictsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefictsSectionBinding bind(@NonNull View view) {
    return new BenefictsSectionBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
