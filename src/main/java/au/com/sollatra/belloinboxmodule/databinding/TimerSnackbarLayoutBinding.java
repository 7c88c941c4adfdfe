/*
 * Binds the timer_snackbar_layout views: an action button, a CircleProgressBar, a
 * ConstraintLayout, and the TextViews textViewMessage and textViewTimer. Both inflate overloads
 * build the tree and hand the root to bind. bind looks up the five children in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.sollatra.bellobasemodule.widget.circleProgressBar.CircleProgressBar;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class TimerSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonAction;

  /**
   * This field is typed as CircleProgressBar, so the cast in bind requires the layout to use that
   * class or a subclass.
   */
  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final ConstraintLayout constraintLayoutTimer;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTimer;

  private TimerSnackbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonAction, @NonNull CircleProgressBar circleProgressBar,
      @NonNull ConstraintLayout constraintLayoutTimer, @NonNull TextView textViewMessage,
      @NonNull TextView textViewTimer) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.circleProgressBar = circleProgressBar;
    this.constraintLayoutTimer = constraintLayoutTimer;
    this.textViewMessage = textViewMessage;
    this.textViewTimer = textViewTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.timer_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerSnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A break leaves it on the view that was not found and
    // skips all later lookups.
    missingId: {
      id = ResourceIds.IdResources.buttonAction;
      AppCompatButton buttonAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.circleProgressBar;
      // If a view with this id exists but is another class, the cast throws ClassCastException
      // before the null check is reached.
      CircleProgressBar circleProgressBar = (CircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.constraintLayoutTimer;
      ConstraintLayout constraintLayoutTimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTimer == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.textViewMessage;
      TextView textViewMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.textViewTimer;
      TextView textViewTimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTimer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a RelativeLayout.
      return new TimerSnackbarLayoutBinding((RelativeLayout) rootView, buttonAction,
          circleProgressBar, constraintLayoutTimer, textViewMessage, textViewTimer);
    }
    // For example, if buttonAction and circleProgressBar are found but constraintLayoutTimer is
    // missing, id holds constraintLayoutTimer's id and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
