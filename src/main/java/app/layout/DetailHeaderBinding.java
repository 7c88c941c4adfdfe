/*
 * Holds final references to the six views of a detail header and offers inflate factories that
 * build the binding from the LayoutIds.detailHeader resource. The one-argument inflate supplies
 * the default binding component to the deprecated overload, which calls the library's
 * inflateInternal.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import application.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button doneButton;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A subclass must pass the views in this argument order, which differs from the field order.
   * Same-typed views, such as the two FrameLayouts or the two TextViews, must not be swapped.
   */
  protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button doneButton, FrameLayout leftContainer, FrameLayout rightContainer, TextView titleText,
      TextView subtitleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container. The caller must add the returned root itself.
    return ViewDataBinding.<DetailHeaderBinding>inflateInternal(inflater, LayoutIds.detailHeader, null, false, component);
  }
}
