/*
 * Wraps an inflated layout with a LinearLayout root and seven optional children: left and right
 * ring containers, each with a CircularProgressBar and a text view, plus a value container between
 * them. Both inflate overloads attach to the parent only on request, then call bind. bind looks up
 * each child independently by id and keeps null for any the inflated variant lacks. It therefore
 * never fails on a missing child, only when the root is not a LinearLayout.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.cache.LayoutIds;
import app.cache.ViewResources;
import au.com.sollatra.retailbasemodule.utils.CircularProgressBar;

/**
 * Binding of the text_progress_ring layout: its root and the views callers reach by id.
 */
public final class TextProgressRingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable, like every child field. Its presence depends on the inflated variant.
   */
  @Nullable
  public final RelativeLayout leftRingContainer;

  /**
   * Resolved separately from leftRingContainer, so the bar can be null even when its container
   * exists, and the reverse.
   */
  @Nullable
  public final CircularProgressBar leftProgressBar;

  @Nullable
  public final TextView leftText;

  /**
   * Shares its id with the value container of the icon section layout, because both look it up
   * through the same ViewResources entry.
   */
  @Nullable
  public final LinearLayout valueContainer;

  @Nullable
  public final RelativeLayout rightRingContainer;

  /**
   * The right side mirrors the left, and each of its three views must be checked for null
   * separately.
   */
  @Nullable
  public final CircularProgressBar rightProgressBar;

  @Nullable
  public final TextView rightText;

  private TextProgressRingBinding(@NonNull LinearLayout rootView, @Nullable RelativeLayout leftRingContainer, @Nullable CircularProgressBar leftProgressBar, @Nullable TextView leftText, @Nullable LinearLayout valueContainer, @Nullable RelativeLayout rightRingContainer, @Nullable CircularProgressBar rightProgressBar, @Nullable TextView rightText) {
    this.rootView = rootView;
    this.leftRingContainer = leftRingContainer;
    this.leftProgressBar = leftProgressBar;
    this.leftText = leftText;
    this.valueContainer = valueContainer;
    this.rightRingContainer = rightRingContainer;
    this.rightProgressBar = rightProgressBar;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextProgressRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextProgressRingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent only for layout params. A true attachToParent then adds the view,
    // which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.textProgressRing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextProgressRingBinding bind(@NonNull View rootView) {
    // Every lookup uses findChildViewById, which yields null when the id is absent instead of
    // throwing.
    RelativeLayout leftRingContainer = ViewBindings.findChildViewById(rootView, ViewResources.leftRingContainer);
    CircularProgressBar leftProgressBar = ViewBindings.findChildViewById(rootView, ViewResources.leftProgressBar);
    TextView leftText = ViewBindings.findChildViewById(rootView, ViewResources.leftText);
    LinearLayout valueContainer = ViewBindings.findChildViewById(rootView, ViewResources.valueContainer);
    RelativeLayout rightRingContainer = ViewBindings.findChildViewById(rootView, ViewResources.rightRingContainer);
    CircularProgressBar rightProgressBar = ViewBindings.findChildViewById(rootView, ViewResources.rightProgressBar);
    TextView rightText = ViewBindings.findChildViewById(rootView, ViewResources.rightText);
    // The cast throws ClassCastException when the root is not a LinearLayout, even if every child
    // was found.
    return new TextProgressRingBinding((LinearLayout) rootView, leftRingContainer, leftProgressBar, leftText, valueContainer, rightRingContainer, rightProgressBar, rightText);
  }
}
