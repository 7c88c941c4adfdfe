/*
 * Abstract binding for a layout with an action button and a RecyclerView of tabs, plus one
 * bindable TabViewModel. A concrete subclass implements setTab, and the static inflate methods
 * build it from LayoutIds.tabList.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab.TabViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class TabListBinding extends ViewDataBinding {

  public final Button actionButton;

  public final RecyclerView tabList;

  @Bindable
  protected TabViewModel tab;

  /**
   * Stores the two views. The base class keeps the component, root and count of observable slots.
   */
  protected TabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView tabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.tabList = tabList;
  }

  public abstract void setTab(TabViewModel tab);

  /**
   * Passes the default binding component to the four-argument overload.
   */
  public static TabListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TabListBinding>inflateInternal(inflater, LayoutIds.tabList, root, attachToRoot, component);
  }
}
