/*
 * Concrete binding for the trade-in form. In one mapBindings pass it collects the root and the
 * fifteen id'd views, then hands them to the base constructor. The layout has no binding
 * expressions, so executeBindings only clears the dirty flags and never writes to a view.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TradeInFormBindingImpl extends TradeInFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
    // the 15 ids fill slots 1 to 15 and the array needs 16 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.divider, 2);
    sViewsWithIds.put(ViewIds.subTitle, 3);
    sViewsWithIds.put(ViewIds.nameLayout, 4);
    sViewsWithIds.put(ViewIds.nameLabel, 5);
    sViewsWithIds.put(ViewIds.nameInput, 6);
    sViewsWithIds.put(ViewIds.phoneLayout, 7);
    sViewsWithIds.put(ViewIds.phoneLabel, 8);
    sViewsWithIds.put(ViewIds.phoneInput, 9);
    sViewsWithIds.put(ViewIds.emailLayout, 10);
    sViewsWithIds.put(ViewIds.emailLabel, 11);
    sViewsWithIds.put(ViewIds.infoLayout, 12);
    sViewsWithIds.put(ViewIds.spStage, 13);
    sViewsWithIds.put(ViewIds.titleText, 14);
    sViewsWithIds.put(ViewIds.btnSubmit, 15);
  }

  /**
   * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  public TradeInFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private TradeInFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // A local field count of 0 means this binding keeps no observable slots.
    super(bindingComponent, root, 0
        , (Button) bindings[15]
        , (LinearLayout) bindings[12]
        , (AppCompatSpinner) bindings[13]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[14]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (EditText) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[8]
        , (EditText) bindings[9]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (Toolbar) bindings[1]
    );
    // Clears the root's layout tag once mapping is done; setRootTag then records this binding on
    // root so the library can find it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything and reports it as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags, which makes hasPendingBindings return false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
