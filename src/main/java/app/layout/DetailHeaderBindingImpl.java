/*
 * Concrete detail header binding: six tagged ids map to slots 1–6, and mapBindings fills a
 * seven-slot array whose slot 0 is the RelativeLayout root. The constructor then casts each slot
 * into the parent's fields. A dirty-flag word, used only under this object's lock, records whether
 * a rebind is pending, and executeBindings clears it.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import application.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class DetailHeaderBindingImpl extends DetailHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The view tagged ViewIds.actionButton goes to slot 6 and, through the constructor, becomes
    // the parent's doneButton field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.leftContainer, 1);
    sViewsWithIds.put(ViewIds.rightContainer, 2);
    sViewsWithIds.put(ViewIds.titleText, 3);
    sViewsWithIds.put(ViewIds.toolbar, 4);
    sViewsWithIds.put(ViewIds.subtitleText, 5);
    sViewsWithIds.put(ViewIds.actionButton, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (FrameLayout) bindings[1]
        , (FrameLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (Toolbar) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts in the pending state, so hasPendingBindings stays true until the first
    // executeBindings.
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
        // One bit is enough because a rebind covers the whole layout; executeBindings resets it to
        // 0.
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
