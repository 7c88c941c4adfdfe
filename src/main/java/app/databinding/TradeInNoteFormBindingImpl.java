/*
 * Concrete binding for the trade-in note form, built on TradeInNoteFormBinding. The constructor
 * maps the root and seven id'd views into an 8-slot array in one pass and hands them to the
 * superclass. There are no expressions, so executeBindings just clears the dirty flags.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TradeInNoteFormBindingImpl extends TradeInNoteFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids below fill slots 1 to 7 and slot 0 is the root, which is why mapBindings is asked
    // for 8 entries.
    sViewsWithIds.put(ViewIds.contentLayout, 1);
    sViewsWithIds.put(ViewIds.noteTitle, 2);
    sViewsWithIds.put(ViewIds.noteLabel, 3);
    sViewsWithIds.put(ViewIds.noteInput, 4);
    sViewsWithIds.put(ViewIds.noteHint, 5);
    sViewsWithIds.put(ViewIds.btnSubmitNote, 6);
    sViewsWithIds.put(ViewIds.noteFooter, 7);
  }

  private long mDirtyFlags = -1L;

  public TradeInNoteFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TradeInNoteFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // The superclass takes the views in its own order, not slot order: the button from slot 6,
    // then slots 1, 4, 0, 3, 5, 2 and 7.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (LinearLayout) bindings[1]
        , (EditText) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
    );
    // Clears the tag on rootLayout, then setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses; any non-zero value makes hasPendingBindings return
      // true.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
