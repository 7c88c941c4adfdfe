/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes its child content layout,
 * found by id. inflate always inflates without attaching, attaches by hand when asked and then
 * passes the root to bind, which either returns the binding or throws when the child is missing.
 */
package app.databinding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Instrumented
public final class ContentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  private ContentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation uses false and the view is added afterwards, calling with attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(app.cache.LayoutIds.content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the lookup one failure path: a missing view breaks out with id
    // still holding the resource that was searched for, and its name goes into the exception
    // message.
    missingId: {
      id = app.cache.ViewResources.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast of the root assumes the root view is itself a RelativeLayout.
      return new ContentLayoutBinding((RelativeLayout) rootView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
