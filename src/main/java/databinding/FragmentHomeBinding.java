/*
 * Holds the root FrameLayout and the compose view of fragment_home. inflate inflates the layout
 * without attaching it, adds it to a parent only when asked to and a parent exists, and bind finds
 * the compose view, throwing with its resource name if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the compose home layout (fragment_home): its container, which is also the root, and
 * the compose view the home screen is drawn in.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, not looked up by id, exposed under the layout's container name.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ComposeView composeView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.container = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are computed from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    ComposeView composeView = rootView.findViewById(R.id.composeView);
    if (composeView == null) {
      throw new NullPointerException("Missing required view in fragment_home: "
          + rootView.getResources().getResourceName(R.id.composeView));
    }
    // The root must be a FrameLayout or the cast throws.
    return new FragmentHomeBinding((FrameLayout) rootView, composeView);
  }
}
