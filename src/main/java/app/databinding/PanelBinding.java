/*
 * Abstract data binding base for the panel layout, holding four child views that the subclass
 * constructor sets once. The static inflate methods go through ViewDataBinding.inflateInternal. It
 * inflates the layout and returns the matching concrete binding, such as ComposePanelBinding,
 * typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.resources2.LargeResourceIds;

@Instrumented
public abstract class PanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton button;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ComposeView composeView;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. The four views
   * arrive already cast from the subclass's bindings array.
   */
  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton button, RelativeLayout container, FrameLayout frame, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.frame = frame;
    this.composeView = composeView;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to the generated binding's constructor as its bindingComponent.
    return ViewDataBinding.<PanelBinding>inflateInternal(inflater, LargeResourceIds.panel, root, attachToRoot, component);
  }
}
