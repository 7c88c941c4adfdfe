/*
 * Gives typed access to every required view of the dialog_bello_view_option_list layout under its
 * ConstraintLayout root. That means a nested ConstraintLayout, a close button, a disclaimer, a
 * title, two text views used as left and right buttons, a text input layout and its auto-complete
 * field. The inflate overloads create the root and pass it to bind, which looks up nine children
 * in a fixed order. bind builds the instance only when all nine are present, and otherwise throws
 * a NullPointerException naming the first one that is missing.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DialogBelloViewOptionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the roots in the other bindings, this is a separate child found by ID under the root,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final Button dialogCloseButton;

  @NonNull
  public final MaterialTextView dialogDisclaimer;

  /**
   * This and dialogRightButton are MaterialTextViews rather than Button widgets; only
   * dialogCloseButton is a real Button.
   */
  @NonNull
  public final MaterialTextView dialogLeftButton;

  @NonNull
  public final MaterialTextView dialogRightButton;

  @NonNull
  public final MaterialTextView dialogTitle;

  /**
   * Kept as its own field next to spOption, so callers can set text or adapters on the field
   * directly without going through the TextInputLayout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView editFuelTypeValue;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputLayout spOption;

  /**
   * Argument order matches bind's lookup order, and swapping two parameters of the same type, such
   * as the four MaterialTextViews, would still compile while binding the wrong views.
   */
  private DialogBelloViewOptionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull Button dialogCloseButton,
      @NonNull MaterialTextView dialogDisclaimer, @NonNull MaterialTextView dialogLeftButton,
      @NonNull MaterialTextView dialogRightButton, @NonNull MaterialTextView dialogTitle,
      @NonNull MaterialAutoCompleteTextView editFuelTypeValue, @NonNull LinearLayout linearLayout,
      @NonNull TextInputLayout spOption) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogDisclaimer = dialogDisclaimer;
    this.dialogLeftButton = dialogLeftButton;
    this.dialogRightButton = dialogRightButton;
    this.dialogTitle = dialogTitle;
    this.editFuelTypeValue = editFuelTypeValue;
    this.linearLayout = linearLayout;
    this.spOption = spOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBelloViewOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    // The dialog content is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelloViewOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding to it is done below when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.dialog_bello_view_option_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBelloViewOptionListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, stopping at the first gap; for example, if only dialogTitle and
      // spOption are absent, the exception names dialogTitle and spOption is never checked.
      id = ResourceIds.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogCloseButton;
      // The variable's type fixes what findChildViewById returns, so a view with this ID that is
      // not a Button throws ClassCastException here instead of the missing-view message.
      Button dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogDisclaimer;
      MaterialTextView dialogDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisclaimer == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogLeftButton;
      MaterialTextView dialogLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftButton == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogRightButton;
      MaterialTextView dialogRightButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightButton == null) {
        break missingId;
      }

      id = ResourceIds.id.dialogTitle;
      MaterialTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.editFuelTypeValue;
      // This is the first lookup of the input pair; if it is missing, the TextInputLayout lookup
      // further down never runs.
      MaterialAutoCompleteTextView editFuelTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (editFuelTypeValue == null) {
        break missingId;
      }

      id = ResourceIds.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.spOption;
      // spOption is the last required view, and reaching past this check means all nine children
      // exist.
      TextInputLayout spOption = ViewBindings.findChildViewById(rootView, id);
      if (spOption == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a root of the
      // wrong type fails here with ClassCastException.
      return new DialogBelloViewOptionListBinding((ConstraintLayout) rootView, constraintLayout7,
          dialogCloseButton, dialogDisclaimer, dialogLeftButton, dialogRightButton, dialogTitle,
          editFuelTypeValue, linearLayout, spOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
