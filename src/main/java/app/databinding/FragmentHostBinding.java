/*
 * View binding for a ConstraintLayout root that holds one required FragmentContainerView. inflate
 * builds the view tree from the fragment_host layout and passes it to bind. bind looks up the
 * container by id and throws NullPointerException naming the id when the container is absent. bind
 * can also be called directly on a tree inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

@Instrumented
public final class FragmentHostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private FragmentHostBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent layout params to apply, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView makes the returned view the
    // inflated root rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LargeResourceIds.fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.host_fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast happens only after the lookup succeeds, so a root of another type throws
      // ClassCastException rather than the missing-id message.
      return new FragmentHostBinding((ConstraintLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
