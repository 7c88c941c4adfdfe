/*
 * Abstract binding for the section list layout. It exposes the root LinearLayout and a
 * RecyclerView and declares no bindable variables. inflate builds it through the data binding
 * runtime from LayoutIds.sectionList.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class RecyclerSectionBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;
  public final LinearLayout container;

  /**
   * Takes the container before the recycler view, the reverse of the field order, so subclasses
   * must pass arguments in exactly this order.
   */
  protected RecyclerSectionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public static RecyclerSectionBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerSectionBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RecyclerSectionBinding4>inflateInternal(inflater,
        LayoutIds.sectionList, root, attachToRoot, component);
  }
}
