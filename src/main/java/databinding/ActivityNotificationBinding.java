/*
 * Binds the notification activity's layout: inflate inflates activity_notification without
 * attaching it, adds it to the parent only when asked to and a parent exists, and then calls bind.
 * bind finds the nav host by id and wraps it with the root, so a layout without the nav host fails
 * here rather than later, when the view is first used.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the notification activity layout (activity_notification): the nav host the notification
 * list is shown in.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityNotificationBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not computed from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the root is added to the parent in one place
    // below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    FragmentContainerView navHost = rootView.findViewById(R.id.navHost);
    if (navHost == null) {
      throw new NullPointerException("Missing required view in activity_notification: "
          + rootView.getResources().getResourceName(R.id.navHost));
    }
    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new ActivityNotificationBinding((FrameLayout) rootView, navHost);
  }
}
