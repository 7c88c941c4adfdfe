/*
 * Concrete single-video section binding. mapBindings places the root in slot 0 and the view
 * component in slot 1 of a two-slot array; the parent gets the component, and the root is kept
 * privately as rootLayout. No fields are observed, so onFieldChange always returns false, and the
 * dirty-flag word only moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import application.ViewIds;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SingleVideoSectionBindingImpl2 extends SingleVideoSectionBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viewComponent, 1);
  }

  /**
   * Root of the layout, held only here because the parent exposes no field for it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SingleVideoSectionBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the view component at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SingleVideoSectionBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are declared to the base class, so onFieldChange has no cases to
    // handle.
    super(bindingComponent, root, 0, (SingleVideoSectionViewComponent) bindings[1]);

    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no variables, bit 0 is the only flag, and it marks a full refresh.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
