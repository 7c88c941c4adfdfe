/*
 * Holds typed references to six named children of a trade-in header layout whose root is a
 * LinearLayout. There is no inflate method: callers pass an already inflated root to bind. bind
 * looks up each child by id and returns the binding, or throws when a child is absent. The
 * references are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class IncludeTradeInHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentDescription;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as a plain View, so any view type under ViewIds.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContentPrice;

  @NonNull
  public final TextView tvDescriptionTitle;

  private IncludeTradeInHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentDescription, @NonNull LinearLayout contentLayout,
      @NonNull View divider, @NonNull Toolbar toolbar,
      @NonNull TextView tvContentPrice, @NonNull TextView tvDescriptionTitle) {
    this.rootView = rootView;
    this.contentDescription = contentDescription;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.tvContentPrice = tvContentPrice;
    this.tvDescriptionTitle = tvDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTradeInHeaderBinding bind(@NonNull View rootView) {

    int id;
    // id always holds the id being looked up, so on a break it names the missing view. Lookups run
    // in the listed order and stop at the first absent one.
    missingId: {
      id = ViewIds.contentDescription;
      TextView contentDescription = ViewBindings.findChildViewById(rootView, id);
      if (contentDescription == null) {
        break missingId;
      }

      id = ViewIds.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvContentPrice;
      TextView tvContentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrice == null) {
        break missingId;
      }

      id = ViewIds.tvDescriptionTitle;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the root is another type,
      // even when every child was found.
      return new IncludeTradeInHeaderBinding((LinearLayout) rootView, contentDescription,
          contentLayout, divider, toolbar, tvContentPrice, tvDescriptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
