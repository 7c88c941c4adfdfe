/*
 * Gives typed access to the views of the activity_conversation_entry layout, whose root is a
 * ConstraintLayout holding a fragment host. Both inflate overloads delegate to bind, which
 * confirms that entryFragmentContainer exists under the root before it builds the instance. If the
 * host is missing, bind throws a NullPointerException that names its resource.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ActivityConversationEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView entryFragmentContainer;

  private ActivityConversationEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FragmentContainerView entryFragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.entryFragmentContainer = entryFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no parent-derived layout params until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params, and the explicit
    // addView below handles attaching.
    View root = inflater.inflate(ResourceIds.layout.activity_conversation_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationEntryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.id.entryFragmentContainer;
      // Only views under rootView are searched, so an entryFragmentContainer ID used elsewhere in
      // the window is not found.
      FragmentContainerView entryFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryFragmentContainer == null) {
        break missingId;
      }

      return new ActivityConversationEntryBinding((ConstraintLayout) rootView, container,
          entryFragmentContainer);
    }
    // The single lookup means any failure reports entryFragmentContainer's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
