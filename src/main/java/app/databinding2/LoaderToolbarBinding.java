package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.LayoutIds;

/**
 * Binding of the environment_toggle_main layout. The layout binds no expressions; callers reach its views by id.
 */
public abstract class LoaderToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar loader;

  protected LoaderToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.loader = loader;
  }

  /**
   * Inflates the layout and binds it straight to its binding class, without a lookup in the
   * data-binding mapper.
   */
  @NonNull
  public static LoaderToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    View view = inflater.inflate(LayoutIds.environmentToggleMain, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LoaderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderToolbarBinding bind(@NonNull View view) {
    return new LoaderToolbarBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
