/*
 * Wraps an inflated app bar and its toolbar child so callers can reach both views directly; `bind`
 * finds the toolbar under the root and casts the root to `AppBarLayout`.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.resources2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Instrumented
public final class AppBarToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout root;

  @NonNull
  public final Toolbar toolbar;

  private AppBarToolbarBinding(@NonNull final AppBarLayout root, @NonNull final Toolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return root;
  }

  @NonNull
  public static AppBarToolbarBinding bind(@NonNull final View rootView) {
    int id;
    // `id` is assigned before the lookup, so a break out of this labelled block leaves `id` naming
    // the view that was not found, which the error message below reports.
    missingId: {
      id = ViewIds.appBarToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarToolbarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
