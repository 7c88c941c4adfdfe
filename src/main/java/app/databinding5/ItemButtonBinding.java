/*
 * View binding, without data binding, for a constraint layout holding a button, a message text and
 * a label. bind looks up each child by id in a fixed order and builds the binding only when all
 * three are found. Otherwise it throws a NullPointerException naming the resource of the first id
 * that was not found. inflate always inflates without attaching, so layout parameters still come
 * from parent, and adds the view itself when asked.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.jalvoria.LayoutIds;
import app.jalvoria.ViewIds;

import com.google.android.material.textview.MaterialTextView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  private ItemButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull MaterialTextView message, @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was not found,
    // and the code after the block turns it into the error message.
    missingId: {
      id = ViewIds.action_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.message_text;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ViewIds.label_text;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemButtonBinding((ConstraintLayout) rootView, button, message, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_button, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView cannot be called on it.
      parent.addView(root);
    }
    return bind(root);
  }
}
