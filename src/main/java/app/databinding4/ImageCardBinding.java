/*
 * Abstract binding for the imageCard layout that exposes its title, card and icon views as public
 * fields and has no data variables. Instances are created through inflate, whose short form adds
 * the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView icon;

  /**
   * Stores the three views in the order given. The subclass must pass them to match its slot
   * casts.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, MaterialCardView card, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.icon = icon;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding makes for the imageCard layout. The view joins root
    // only when attachToRoot is true.
    return ViewDataBinding.<ImageCardBinding>inflateInternal(inflater, AppResources.LayoutIds.imageCard, root, attachToRoot, component);
  }

}
