/*
 * Abstract data-binding holder for the lanlaVik layout: it exposes the gallery ad's button, logo
 * image, detail texts and layouts, and carries the bindable viewModel that the concrete subclass
 * reads when binding. inflate adds DataBindingUtil's default component and goes through
 * inflateWithComponent and ViewDataBinding.inflateInternal for LayoutIds.lanlaVik. Callers then
 * hand over data through setViewModel, which subclasses implement.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.bravilio.viewmodel.LanlaVikViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class LanlaVikBinding extends ViewDataBinding {

  @NonNull
  public final Button actionButton;
  @NonNull
  public final ImageView image;
  @NonNull
  public final LinearLayout detailsLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Changed only through setViewModel. When it is null, LanlaVikBindingImpl binds empty texts and
   * a width and height of 0.
   */
  @Bindable
  protected LanlaVikViewModel viewModel;

  /**
   * The three TextViews arrive as name, subtitle, title in that order; LanlaVikBindingImpl passes
   * slots 4, 2 and 1 for them.
   */
  protected LanlaVikBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = button;
    this.image = imageView;
    this.detailsLayout = linearLayout;
    this.nameText = textView;
    this.subtitleText = textView2;
    this.titleText = textView3;
    this.contentLayout = constraintLayout;
  }

  @Deprecated
  public static LanlaVikBinding inflateWithComponent(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes lanlaVik inflates to this binding type. attachToRoot attaches the inflated view
    // to root.
    return (LanlaVikBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.lanlaVik, root, attachToRoot, component);
  }

  /**
   * Default-component shortcut for inflateWithComponent.
   */
  public static LanlaVikBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable LanlaVikViewModel lanlaVikViewModel);
}
