/*
 * View binding for the simple layout, made of the RelativeLayout root and one RelativeLayout
 * child, content. bind looks up only content, and wrapper is the root itself, so getRoot and
 * wrapper return the same view.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.cache.LayoutIds;
import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class SimpleLayoutBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final RelativeLayout content;

  public final RelativeLayout wrapper;

  private SimpleLayoutBinding(RelativeLayout rootView, RelativeLayout content,
      RelativeLayout wrapper) {
    this.rootView = rootView;
    this.content = content;
    this.wrapper = wrapper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SimpleLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root. addView adds it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(LayoutIds.simpleLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SimpleLayoutBinding bind(View rootView) {
    int id;
    // Only the content lookup can reach the error path, so a thrown message can only name that id.
    missingId: {
      id = ViewResources.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view doubles as the wrapper.
      RelativeLayout wrapper = (RelativeLayout) rootView;

      return new SimpleLayoutBinding((RelativeLayout) rootView, content, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
