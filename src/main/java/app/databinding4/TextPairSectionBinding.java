/*
 * Base type for the data-binding form of the text pair section layout. It keeps the action,
 * subtitle and title text views with their ConstraintLayout container, plus the view model
 * variable, and leaves applying that model to a subclass through setViewData. Both inflate
 * overloads reach ViewDataBinding.inflateInternal with the textPairSection layout; the
 * three-argument one supplies the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;
import retail.quatalio.viewmodel.QuataLioViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TextPairSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected QuataLioViewModel mViewData;

  /**
   * Arguments are matched by parameter name, so action, container, subtitle and title must be
   * passed in that order.
   */
  protected TextPairSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionView, ConstraintLayout container, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setViewData(@Nullable QuataLioViewModel viewData);

  @NonNull
  public static TextPairSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextPairSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the textPairSection layout and returns its binding; attachToRoot
    // true also adds the view to root.
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.textPairSection, root, attachToRoot, component);
  }
}
