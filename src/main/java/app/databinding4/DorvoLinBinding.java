/*
 * Abstract data binding for the dorvoLin layout that exposes its seven views as typed final fields
 * and declares no bindable variables. The static inflate methods delegate to inflateInternal,
 * which picks the concrete binding class for the layout id. The three-argument form supplies
 * DataBindingUtil's default component to the four-argument form.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.cpo.PrideToSectionViewComponent;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DorvoLinBinding extends ViewDataBinding {
  public final LinearLayout actions;

  public final MaterialCardView card;

  public final PrideToSectionViewComponent dorvoLin;

  public final View divider;

  public final ImageView icon;

  public final ImageView secondaryIcon;

  public final TextView title;

  /**
   * Assignment order differs from field declaration order, but each parameter goes to the field of
   * the same name, so subclasses must pass views in this parameter order.
   */
  protected DorvoLinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, PrideToSectionViewComponent dorvoLin, TextView title,
      View divider, ImageView icon, ImageView secondaryIcon, LinearLayout actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.dorvoLin = dorvoLin;
    this.title = title;
    this.divider = divider;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.actions = actions;
  }

  public static DorvoLinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DorvoLinBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast requires LayoutIds.dorvoLin to produce a DorvoLinBinding.
    return (DorvoLinBinding)inflateInternal(inflater, LayoutIds.dorvoLin, root, attachToRoot, bindingComponent);
  }
}
