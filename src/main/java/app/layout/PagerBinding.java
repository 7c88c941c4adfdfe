/*
 * Holds final references to the action button, select checkbox, fragment container, view pager and
 * toolbar of a pager screen. It also offers inflate factories for the LayoutIds.pager resource;
 * the one-argument form supplies the default binding component and forwards to the deprecated
 * overload, which calls inflateInternal.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import application.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass passes the views in this argument order, each already cast to its declared type.
   */
  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CheckBox selectCheckBox, FrameLayout fragmentContainer,
      ViewPager viewPager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.selectCheckBox = selectCheckBox;
    this.fragmentContainer = fragmentContainer;
    this.viewPager = viewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not resolved,
    // and the caller must attach the returned root itself.
    return ViewDataBinding.<PagerBinding>inflateInternal(inflater, LayoutIds.pager, null, false, component);
  }
}
