/*
 * Wraps an inflated constraint_container layout whose root is a ConstraintLayout, giving typed
 * access to that root and its fragment container child. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, then pass the root to bind, which
 * finds the child by ID and builds the instance.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.jalvoria.LayoutIds;
import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ConstraintContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ConstraintContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.layout = layout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. The manual
    // addView below does the attaching, which means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.constraint_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintContainerBinding bind(@NonNull View rootView) {
    // The root itself is exposed as layout, so rootView and layout hold the same object; a root of
    // any other type fails here with a ClassCastException.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ConstraintContainerBinding((ConstraintLayout) rootView, layout, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break missingId. The resource name of the absent ID goes into the
    // message, so a layout without the container fails at bind time rather than leaving a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
