/*
 * Abstract data binding for a layout whose only referenced view is a RelativeLayout and which has
 * no bindable variables. inflate creates the view tree and hands it to bind, which wraps it in
 * RootLayoutBinding using the default binding component.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Views and variables of the relative_layout2 layout, which RootLayoutBinding binds.
 */
public abstract class RelativeLayoutBinding2 extends ViewDataBinding {
  /**
   * The single view exposed to callers; it is assigned once in the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  protected RelativeLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Inflates the layout and binds it straight to RootLayoutBinding, without a lookup in the data-binding
   * mapper.
   */
  @NonNull
  public static RelativeLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated detached and added below only on request; a null root with
    // attachToRoot true throws NullPointerException.
    View view = inflater.inflate(LayoutIds.relativeLayout2, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RelativeLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeLayoutBinding2 bind(@NonNull View view) {
    return new RootLayoutBinding(DataBindingUtil.getDefaultComponent(), view);
  }
}
