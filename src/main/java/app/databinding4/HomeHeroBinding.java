/*
 * Abstract data binding for the home hero layout, holding eleven typed view references and one
 * bindable HomeHeaderViewModel item. HomeHeroBindingImpl supplies the views through the
 * constructor and implements setItem so that a new item marks the binding dirty and refreshes the
 * views. getItem just returns the stored field. The inflate overloads resolve the concrete class
 * from LayoutIds.homeHero through inflateInternal.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.homehero.HomeHeroAdsViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

import homeheader.HomeHeaderViewModel;

@Instrumented
public abstract class HomeHeroBinding extends ViewDataBinding {
  public final HomeHeroAdsViewComponent heroAds;

  public final Button actionButton;

  public final ConstraintLayout footer;

  public final ImageView iconEnd;

  public final ImageView iconStart;

  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final ConstraintLayout rootLayout;

  public final TextView priceView;

  public final TextView subtitleView;

  public final TextView titleView;

  @Bindable
  protected HomeHeaderViewModel mItem;

  /**
   * _localFieldCount tells the base class how many observable objects may be registered;
   * HomeHeroBindingImpl passes 1, for the item.
   */
  protected HomeHeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, HomeHeroAdsViewComponent heroAds, ImageView imageLeft,
      ImageView imageRight, ConstraintLayout footer, Button actionButton, ImageView iconStart,
      ImageView iconEnd, TextView titleView, TextView subtitleView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heroAds = heroAds;
    this.actionButton = actionButton;
    this.footer = footer;
    this.iconEnd = iconEnd;
    this.iconStart = iconStart;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.rootLayout = rootLayout;
    this.priceView = priceView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public static HomeHeroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHeroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (HomeHeroBinding)inflateInternal(inflater, LayoutIds.homeHero, root, attachToRoot, bindingComponent);
  }

  /**
   * HomeHeroBindingImpl stores the item, registers it as local field 0 and requests a rebind.
   */
  public abstract void setItem(HomeHeaderViewModel item);

  public HomeHeaderViewModel getItem() {
    return mItem;
  }
}
