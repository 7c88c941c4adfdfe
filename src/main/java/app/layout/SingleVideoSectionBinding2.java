/*
 * Abstract binding for the single-video section layout, whose one exposed view is a
 * SingleVideoSectionViewComponent. Its static inflate methods inflate LayoutIds.singleVideoSection
 * through ViewDataBinding.inflateInternal, and the three-argument form passes the default binding
 * component. No bindable variables are declared.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import application.LayoutIds;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SingleVideoSectionBinding2 extends ViewDataBinding {
  @NonNull
  public final SingleVideoSectionViewComponent viewComponent;

  protected SingleVideoSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SingleVideoSectionViewComponent viewComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewComponent = viewComponent;
  }

  @NonNull
  public static SingleVideoSectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleVideoSectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleVideoSectionBinding2>inflateInternal(inflater, LayoutIds.singleVideoSection, root, attachToRoot, component);
  }
}
