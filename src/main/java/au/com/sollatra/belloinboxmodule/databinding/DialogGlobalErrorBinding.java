/*
 * Gives typed access to the dialog_global_error layout, a RelativeLayout root that holds one
 * APIErrorViewComponent from the base module. inflate builds the root, optionally attaches it, and
 * passes it to bind. bind returns an instance only if that error component is found under the
 * root, and throws a NullPointerException with its resource name otherwise.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewComponent;
import au.com.sollatra.belloinboxmodule.ResourceIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class DialogGlobalErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The component type comes from the base module, so the view under this ID in the layout must be
   * exactly that class or a subclass of it.
   */
  @NonNull
  public final APIErrorViewComponent errorGlobalViewComponent;

  private DialogGlobalErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull APIErrorViewComponent errorGlobalViewComponent) {
    this.rootView = rootView;
    this.errorGlobalViewComponent = errorGlobalViewComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlobalErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the dialog content without a parent, as dialog content views are usually set later
    // by the dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlobalErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added to it below, and only if asked.
    View root = inflater.inflate(ResourceIds.layout.dialog_global_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlobalErrorBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ResourceIds.id.errorGlobalViewComponent;
      // If a view with this ID exists but is of another class, the assignment throws
      // ClassCastException rather than the missing-view error.
      APIErrorViewComponent errorGlobalViewComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorGlobalViewComponent == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after the lookup, so a failed lookup is reported before
      // any problem with the root type.
      return new DialogGlobalErrorBinding((RelativeLayout) rootView, errorGlobalViewComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
