/*
 * Binds the fragment_side_by_side_conversation_container layout: a ConstraintLayout root with two
 * FragmentContainerViews, leftPane and rightPane. inflate creates the tree, and bind finds both
 * panes by id. If either is missing, bind throws a NullPointerException naming the first one
 * absent, so both fields are always set.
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
public final class FragmentSideBySideConversationContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the container view is held; this binding places no fragment into it.
   */
  @NonNull
  public final FragmentContainerView leftPane;

  @NonNull
  public final FragmentContainerView rightPane;

  private FragmentSideBySideConversationContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView leftPane, @NonNull FragmentContainerView rightPane) {
    this.rootView = rootView;
    this.leftPane = leftPane;
    this.rightPane = rightPane;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideBySideConversationContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideBySideConversationContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching waits for the explicit addView.
    View root = inflater.inflate(ResourceIds.layout.fragment_side_by_side_conversation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideBySideConversationContainerBinding bind(@NonNull View rootView) {
    int id;
    // leftPane is checked before rightPane, so if both are absent the message names leftPane.
    missingId: {
      id = ResourceIds.IdResources.leftPane;
      FragmentContainerView leftPane = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (leftPane == null) {
        break missingId;
      }

      id = ResourceIds.IdResources.rightPane;
      FragmentContainerView rightPane = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (rightPane == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSideBySideConversationContainerBinding((ConstraintLayout) rootView, leftPane,
          rightPane);
    }
    // With leftPane present and rightPane absent, id still holds the rightPane id when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
