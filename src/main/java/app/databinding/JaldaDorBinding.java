/*
 * Wraps a view that holds the ad layout. bind looks up the card and the container under the given
 * root by id, keeps null for either one that is absent and never throws. inflate adds the layout
 * to parent and then binds parent itself, so getRoot returns that parent rather than the layout's
 * own top view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the jalda_dor_ad layout: its root and the views callers reach by id.
 */
public final class JaldaDorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final CardView adCardView;

  @Nullable
  public final FrameLayout adContainer;

  private JaldaDorBinding(@NonNull View rootView, @Nullable CardView adCardView, @Nullable FrameLayout adContainer) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout's views are added straight to [parent], which must not be null.
   */
  @NonNull
  public static JaldaDorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails before inflating, with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutIds.jaldaDorAd, parent);
    // The search covers every child of parent, not only the views just added, so an earlier child
    // with the same id would be found first.
    return bind(parent);
  }

  @NonNull
  public static JaldaDorBinding bind(@NonNull View rootView) {
    CardView adCardView = ViewBindings.findChildViewById(rootView, ViewResources.adCardView);
    FrameLayout adContainer = ViewBindings.findChildViewById(rootView, ViewResources.adContainer);
    return new JaldaDorBinding(rootView, adCardView, adContainer);
  }
}
