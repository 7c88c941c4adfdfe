/*
 * Provides a view binding, with no bindable data, for a container layout that holds a Compose view
 * and a fragment container. inflate always inflates the layout detached and adds the root to the
 * parent itself when asked. bind then looks up both children by id and throws at once if either
 * one is absent.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.jalvoria.LayoutIds;
import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ComposeContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final @NonNull ComposeView composeView;

  public final @NonNull FragmentContainerView fragmentContainer;

  private ComposeContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.composeContainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeContainerBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Each lookup stores its id first, so after a break, id names the child that was missing; for
    // example, a missing fragmentContainer reports that id's resource name rather than the Compose
    // view's.
    missingId: {
      id = ViewIds.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ComposeContainerBinding((ConstraintLayout) rootView, composeView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
