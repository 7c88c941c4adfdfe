/*
 * View binding for a layout whose `ConstraintLayout` root holds a fragment container. The
 * `inflate` methods inflate the layout and pass the root to `bind`. `bind` casts the root and
 * looks up the container, throwing with the missing ID's resource name when the container is
 * absent. The `root` and `rootLayout` fields refer to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Binding for LargeResourceIds.fragment_container_view.
 */
@Instrumented
public final class FragmentContainerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentContainerViewBinding(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout rootLayout,
      @NonNull final FragmentContainerView fragmentContainer) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContainerViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithGroup(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerViewBinding inflateWithGroup(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflating with `attachToRoot` false returns the layout's own root and still lets `parent`
    // supply layout parameters. The view is then added by hand when asked, so `bind` receives the
    // inflated root rather than the parent. With `attachToParent` true, `parent` must be non-null.
    View root = inflater.inflate(LargeResourceIds.fragment_container_view, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerViewBinding bind(@NonNull final View rootView) {
    // The root is cast before any lookup, so a root that is not a `ConstraintLayout` fails with
    // `ClassCastException` ahead of the missing-ID check.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = ViewIds.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // `rootView` is passed twice: once as the root returned by `getRoot` and once as the public
      // `rootLayout` field.
      return new FragmentContainerViewBinding((ConstraintLayout) rootView, rootLayout,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
