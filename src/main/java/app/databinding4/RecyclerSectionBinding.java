/*
 * Declares a recycler section that holds a RecyclerView inside a ConstraintLayout container and
 * has no bindable inputs. A subclass does the binding, and the static inflate methods inflate the
 * sectionRecycler layout, using the default component when none is given.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RecyclerSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Stores the two views after the ViewDataBinding base records the component, root and observed
   * field count.
   */
  protected RecyclerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
  }

  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates LayoutIds.sectionRecycler with the given component.
   */
  @Deprecated
  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerSectionBinding>inflateInternal(inflater, app.cache.LayoutIds.sectionRecycler, root, attachToRoot, component);
  }

}
