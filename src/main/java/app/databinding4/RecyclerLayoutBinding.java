/*
 * View binding for the recycler layout, which finds a RelativeLayout container, a RecyclerView and
 * a title TextView under a LinearLayout root. inflate always inflates detached, optionally adds
 * the root to parent, and then calls bind. bind returns a binding only when all three views are
 * present and otherwise throws, naming the first absent one.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class RecyclerLayoutBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RelativeLayout container;

  public final RecyclerView recyclerView;

  public final TextView title;

  private RecyclerLayoutBinding(LinearLayout rootView,
      RelativeLayout container, RecyclerView recyclerView,
      TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the inflated root.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.recyclerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerLayoutBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The lookups run in order container, recyclerView, title, and the first null breaks out with
    // its id kept for the message.
    missingId: {
      id = ViewResources.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewResources.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new RecyclerLayoutBinding((LinearLayout) rootView, container, recyclerView, title);
    }
    // getResourceName converts the missing view's id into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
