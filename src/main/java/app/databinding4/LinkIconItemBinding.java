/*
 * Wraps the link icon item's root and looks up its icon and title by id. Unlike a checked lookup,
 * bind does not test the results: either field is null when the inflated layout has no view with
 * that id, so callers must test them before use.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;

/**
 * Binding of the link_icon_item layout: its root and the views callers reach by id.
 */
public final class LinkIconItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final ImageView icon;

  @Nullable
  public final TextView title;

  private LinkIconItemBinding(@NonNull LinearLayout rootView, @Nullable ImageView icon, @Nullable TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, then adds the view to parent itself when attachToParent is set, which
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.linkIconItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkIconItemBinding bind(@NonNull View rootView) {
    ImageView icon = ViewBindings.findChildViewById(rootView, ViewResources.icon);
    TextView title = ViewBindings.findChildViewById(rootView, ViewResources.title);
    // The root is cast to LinearLayout and fails with a ClassCastException for any other root
    // type.
    return new LinkIconItemBinding((LinearLayout) rootView, icon, title);
  }
}
