/*
 * Abstract binding for the cardView layout that exposes five views as final public fields and
 * declares no data variables. The static inflate overloads build the layout and its concrete
 * binding in one step. The three-argument form passes the default binding component to the
 * four-argument one.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cache.AppResources;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class CardViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView badge;

  /**
   * The views arrive already found by the subclass and are stored as passed. Their order must
   * match the subclass's slot casts, because three of them share the TextView type and a swap
   * would still compile.
   */
  protected CardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, MaterialCardView card, TextView subtitle, FrameLayout frame, TextView badge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.card = card;
    this.subtitle = subtitle;
    this.frame = frame;
    this.badge = badge;
  }

  @NonNull
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it. The new view
    // is attached to root only when attachToRoot is true.
    return ViewDataBinding.<CardViewBinding>inflateInternal(inflater, AppResources.LayoutIds.cardView, root, attachToRoot, component);
  }

}
