/*
 * Abstract data binding for a pager section layout, exposing a RecyclerViewPager with its page
 * indicator, a title, a subtitle and container views as typed fields. It declares no bindable
 * variables, so it only saves view lookups. The inflate overloads resolve the concrete class from
 * LayoutIds.view_component_section_owner_carousel through inflateInternal.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.basemodule.widget.RecyclerViewPager;
import au.com.sollatra.retailbasemodule.widget.pageindicator.RecyclerViewPagerIndicator;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class PagerSectionBinding extends ViewDataBinding {
  public final RecyclerViewPager pager;

  public final LinearLayout pagerContainer;

  public final RecyclerViewPagerIndicator pagerIndicator;

  public final ConstraintLayout contentLayout;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Parameter order (container, indicator, title, pager, content layout, subtitle) differs from
   * field order; swapping the two TextView arguments would still compile but bind title and
   * subtitle to the wrong views.
   */
  protected PagerSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pagerContainer, RecyclerViewPagerIndicator pagerIndicator, TextView title,
      RecyclerViewPager pager, ConstraintLayout contentLayout, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.pagerIndicator = pagerIndicator;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static PagerSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The result is cast, so LayoutIds.view_component_section_owner_carousel must produce a PagerSectionBinding.
    return (PagerSectionBinding)inflateInternal(inflater, LayoutIds.view_component_section_owner_carousel, root, attachToRoot, bindingComponent);
  }
}
