/*
 * Abstract binding that holds a RelativeLayout container, an ImageView icon and three bindable
 * values (title, icon resource, tint). A subclass sets and applies those values, and no inflate
 * method is declared here.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageOverlayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected String mTitle;

  /**
   * Declared as Integer rather than int, so null is a possible value.
   */
  @Bindable
  protected Integer mIconRes;

  @Bindable
  protected Integer mTint;

  protected ImageOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
  }

}
