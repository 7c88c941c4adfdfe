/*
 * Concrete binding for the button-and-two-texts layout, which declares no variables, so a binding
 * pass only clears the dirty flag. The public constructor has mapBindings walk the root and fill
 * an array of four views, using the id table in sViewsWithIds, with the root at index 0. The
 * private constructor casts those entries into the parent's fields and then requests a first pass.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jalvoria.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ButtonTextBindingImpl extends ButtonTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array: title at 1, subtitle at 2 and button at
    // 3, with slot 0 left for the root.
    sViewsWithIds.put(ViewIds.title_text, 1);
    sViewsWithIds.put(ViewIds.subtitle_text, 2);
    sViewsWithIds.put(ViewIds.text_button, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 (all bits set), so a new binding reports pending bindings until its first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ButtonTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // this layout has no variables, so there is nothing to bind
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The single bit 0x1 marks the whole layout dirty; requestRebind schedules
            // executeBindings, which resets the flag to zero.
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every id as accepted although the layout has no variables, so this always returns
    // true.
    boolean variableSet = true;
    return variableSet;
  }

  private ButtonTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Passes 0 observable fields, then the button, subtitle and title from slots 3, 2 and 1,
    // matching the parent constructor's parameter order.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, after which setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();

  }

}
