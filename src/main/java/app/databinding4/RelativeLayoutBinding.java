/*
 * Plain view binding for a RelativeLayout layout. inflate creates the view tree, and bind checks
 * that the required child container exists before wrapping the root and that child.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RelativeLayoutBinding implements androidx.viewbinding.ViewBinding {

  private final RelativeLayout rootView;

  public final RelativeLayout container;

  private RelativeLayoutBinding(RelativeLayout rootView, RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static RelativeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the new root rather than the parent. A true
    // attachToParent adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.relativeLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RelativeLayoutBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the searched id.
    missingId: {
      id = ViewResources.relativeContainer;
      RelativeLayout container = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new RelativeLayoutBinding((RelativeLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing container fails at once, with the view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
