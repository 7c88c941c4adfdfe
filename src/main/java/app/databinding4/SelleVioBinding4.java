/*
 * Abstract data binding holder for an ad section layout with an icon, a title, a logo and a
 * RelativeLayout container. It declares one bindable variable, the ad events listener, whose
 * setter the subclass implements. inflate obtains the instance through
 * ViewDataBinding.inflateInternal, using the default component unless one is given.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.LayoutIds;

@Instrumented
public abstract class SelleVioBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Set only through setSelleVio, which each subclass implements.
   */
  @Bindable
  protected AdEventsListener selleVio;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout container;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the four views are stored as given in
   * their final fields.
   */
  protected SelleVioBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, ImageView logo, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.logo = logo;
    this.container = container;
  }

  public abstract void setSelleVio(@Nullable AdEventsListener selleVio);

  @NonNull
  public static SelleVioBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelleVioBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only while LayoutIds.selleVio inflates a data binding layout that
    // produces this class.
    return (SelleVioBinding4) ViewDataBinding.inflateInternal(inflater, LayoutIds.selleVio, root, attachToRoot, bindingComponent);
  }
}
