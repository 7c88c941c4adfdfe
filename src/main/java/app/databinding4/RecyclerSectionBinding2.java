/*
 * Abstract data binding for a list section with a title and a RecyclerView inside a
 * ConstraintLayout container, with no bindable variables. Both inflate overloads go through
 * inflateInternal with LayoutIds.recyclerSection, and the cast requires that layout to map to this
 * class.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RecyclerSectionBinding2 extends ViewDataBinding {
  public final ConstraintLayout container;

  public final RecyclerView list;

  public final TextView title;

  /**
   * list comes before container and title; subclasses must pass views in this order.
   */
  protected RecyclerSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ConstraintLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.container = container;
    this.title = title;
  }

  public static RecyclerSectionBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSectionBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (RecyclerSectionBinding2)inflateInternal(inflater, LayoutIds.recyclerSection, root, attachToRoot, bindingComponent);
  }
}
