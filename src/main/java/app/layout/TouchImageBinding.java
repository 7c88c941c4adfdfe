/*
 * Holds final references to a RelativeLayout root and the touch image view inside it, both
 * supplied by a concrete subclass through this constructor.
 */
package app.layout;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.ugvmodule.util.image.TouchImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TouchImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TouchImageView image;

  protected TouchImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TouchImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
  }
}
