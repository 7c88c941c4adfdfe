/*
 * Wraps an inflated section layout with a RelativeLayout root and seven optional children: a
 * banner container, left and right containers with icons, a value container and a padding view.
 * Both inflate overloads call bind, which looks up each child by id and keeps null for any the
 * inflated variant lacks. Because nothing is required, bind fails only when the root is not a
 * RelativeLayout, and every child field needs a null check before use.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the text_icon_section layout: its root and the views callers reach by id.
 */
public final class TextIconSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable like every other child field here. Presence depends on which variant of the layout
   * was inflated.
   */
  @Nullable
  public final RelativeLayout bannerContainer;

  @Nullable
  public final RelativeLayout leftContainer;

  /**
   * Found independently of leftContainer, so the icon can be present or null regardless of whether
   * its container was found.
   */
  @Nullable
  public final ImageView leftIcon;

  @Nullable
  public final LinearLayout valueContainer;

  @Nullable
  public final RelativeLayout rightContainer;

  @Nullable
  public final ImageView rightIcon;

  /**
   * Typed as a plain View, since only its presence and placement matter to the binding.
   */
  @Nullable
  public final View paddingView;

  private TextIconSectionBinding(@NonNull RelativeLayout rootView, @Nullable RelativeLayout bannerContainer, @Nullable RelativeLayout leftContainer, @Nullable ImageView leftIcon, @Nullable LinearLayout valueContainer, @Nullable RelativeLayout rightContainer, @Nullable ImageView rightIcon, @Nullable View paddingView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.leftContainer = leftContainer;
    this.leftIcon = leftIcon;
    this.valueContainer = valueContainer;
    this.rightContainer = rightContainer;
    this.rightIcon = rightIcon;
    this.paddingView = paddingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextIconSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextIconSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. It must be non-null when attachToParent is true,
    // because the view is added to it directly.
    View root = inflater.inflate(LayoutIds.textIconSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextIconSectionBinding bind(@NonNull View rootView) {
    // Each lookup is independent, and a missing id yields null instead of an exception.
    RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, ViewResources.bannerContainer);
    RelativeLayout leftContainer = ViewBindings.findChildViewById(rootView, ViewResources.leftContainer);
    ImageView leftIcon = ViewBindings.findChildViewById(rootView, ViewResources.leftIcon);
    LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, ViewResources.valueContainer);
    RelativeLayout rightContainer = ViewBindings.findChildViewById(rootView, ViewResources.rightContainer);
    ImageView rightIcon = ViewBindings.findChildViewById(rootView, ViewResources.rightIcon);
    View paddingView = ViewBindings.findChildViewById(rootView, ViewResources.paddingView);
    // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
    return new TextIconSectionBinding((RelativeLayout) rootView, bannerContainer, leftContainer, leftIcon, valueContainer, rightContainer, rightIcon, paddingView);
  }
}
