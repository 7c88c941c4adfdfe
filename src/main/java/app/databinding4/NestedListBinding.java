/*
 * View binding for the nested list layout, which looks up a header, a RecyclerView and a footer
 * under a RelativeLayout root. inflate always inflates detached and hands the root to bind. bind
 * either returns a binding holding all three views or throws when one of them is absent.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class NestedListBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RelativeLayout header;

  public final RecyclerView list;

  public final RelativeLayout footer;

  private NestedListBinding(RelativeLayout rootView, RelativeLayout header,
      RecyclerView list, RelativeLayout footer) {
    this.rootView = rootView;
    this.header = header;
    this.list = list;
    this.footer = footer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NestedListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always receives the new layout's own
    // root. parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(LayoutIds.nestedList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NestedListBinding bind(View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view. Breaking out of this block skips the constructor and
    // reaches the error path with that view's id still in id.
    missingId: {
      id = ViewResources.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewResources.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ViewResources.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new NestedListBinding((RelativeLayout) rootView, header, list, footer);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
