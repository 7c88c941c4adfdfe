/*
 * Wraps the view pager layout for view binding. bind casts the root to RelativeLayout, finds the
 * required ViewPager2 child by id, and throws NullPointerException naming that id if it is absent.
 * inflate inflates the layout and binds its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.LargeResourceIds;
import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class ViewPagerLayoutBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * An alias field to correspond to the {@code root} view field.
   *
   * @see #root
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ViewPager2 pager;

  private ViewPagerLayoutBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout layout,
      @NonNull ViewPager2 pager) {
    this.root = root;
    this.layout = layout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPagerLayoutBinding bind(@NonNull View view) {
    // layout and root end up as the same object. The cast throws ClassCastException if the root is
    // not a RelativeLayout.
    RelativeLayout layout = (RelativeLayout) view;

    int id = ViewIds.viewPager;
    ViewPager2 pager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (pager == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewPagerLayoutBinding((RelativeLayout) view, layout, pager);
  }

  public static ViewPagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(LargeResourceIds.viewPagerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
