/*
 * Concrete pager binding: five tagged ids take slots 1–5, mapBindings fills a six-slot array with
 * the RelativeLayout root in slot 0, and the private constructor casts the slots into the parent's
 * fields. The dirty flag, touched only while holding this object's lock, becomes 1 on
 * invalidateAll and returns to 0 in executeBindings.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import application.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PagerBindingImpl extends PagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // ViewIds.viewPager is slot 1 and ViewIds.selectCheckBox is slot 5, so the constructor reads
    // bindings[1] as the ViewPager and bindings[5] as the CheckBox. Renumbering a slot here needs
    // the same change there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.viewPager, 1);
    sViewsWithIds.put(ViewIds.toolbar, 2);
    sViewsWithIds.put(ViewIds.actionButton, 3);
    sViewsWithIds.put(ViewIds.fragmentContainer, 4);
    sViewsWithIds.put(ViewIds.selectCheckBox, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public PagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array size: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (CheckBox) bindings[5]
        , (FrameLayout) bindings[4]
        , (ViewPager) bindings[1]
        , (Toolbar) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding marked dirty so a rebind is requested.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
