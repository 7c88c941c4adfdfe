/*
 * Abstract holder for an image item layout, with final references to its container, inner image
 * layout and image view, plus a bindable SingleImageViewModel. It declares no inflate or setter
 * methods, so the subclass both maps the views and writes the view model.
 */
package app.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.singleimage3.SingleImageViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected SingleImageViewModel mViewModel;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RelativeLayout imageLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
  }
}
