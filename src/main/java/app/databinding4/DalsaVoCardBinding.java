/*
 * Abstract data-binding holder for the dalsaVoCard layout: it keeps a typed reference to each view
 * in the card and offers static factories that inflate the layout and hand back the binding.
 * inflate supplies DataBindingUtil's default component and delegates to inflateWithComponent. That
 * method lets ViewDataBinding.inflateInternal inflate LayoutIds.dalsaVoCard and create the binding
 * that data binding maps to that layout. A subclass fills the view fields through the protected
 * constructor.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.LayoutIds;

import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DalsaVoCardBinding extends ViewDataBinding {

  @NonNull
  public final Button button;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView primaryText;
  @NonNull
  public final LinearLayout leftLayout;
  @NonNull
  public final LinearLayout rightLayout;
  @NonNull
  public final TextView secondaryText;
  @NonNull
  public final DalsaVoSectionViewComponent dalsaVo;
  @NonNull
  public final TextView tertiaryText;
  @NonNull
  public final MaterialCardView card;
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Views are assigned strictly by position. A subclass must pass the two LinearLayouts as left
   * then right, and the three TextViews as primary, secondary then tertiary; swapping them would
   * bind the wrong views without any error. _localFieldCount goes to ViewDataBinding, which sizes
   * its observable slots from it.
   */
  protected DalsaVoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView2, DalsaVoSectionViewComponent dalsaVoSectionViewComponent, TextView textView3, MaterialCardView materialCardView, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = constraintLayout;
    this.image = imageView;
    this.primaryText = textView;
    this.leftLayout = linearLayout;
    this.rightLayout = linearLayout2;
    this.secondaryText = textView2;
    this.dalsaVo = dalsaVoSectionViewComponent;
    this.tertiaryText = textView3;
    this.card = materialCardView;
    this.rootLayout = relativeLayout;
  }

  @Deprecated
  public static DalsaVoCardBinding inflateWithComponent(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes dalsaVoCard inflates to this binding type. attachToRoot attaches the inflated view
    // to root.
    return (DalsaVoCardBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.dalsaVoCard, root, attachToRoot, component);
  }

  /**
   * Same as inflateWithComponent with the default component, which is null unless one was set
   * through DataBindingUtil.
   */
  public static DalsaVoCardBinding inflate(LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
