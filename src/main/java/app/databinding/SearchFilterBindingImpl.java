/*
 * Concrete binding for the search filter layout, which has no bound expressions. The public
 * constructor lets mapBindings walk the view tree into a seventeen-slot array, using sViewsWithIds
 * to place each id-bearing view in its slot. The private constructor then casts each slot into the
 * superclass fields. The dirty-flag methods only record whether a rebind is pending, and
 * executeBindings clears that record.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources2.ViewIds;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SearchFilterBindingImpl extends SearchFilterBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 16 come from this table and slot 0 is the root, so the array size passed to
    // mapBindings is 17. Renumbering an entry requires changing the matching cast in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.action_label, 1);
    sViewsWithIds.put(ViewIds.footer_label, 2);
    sViewsWithIds.put(ViewIds.range_layout, 3);
    sViewsWithIds.put(ViewIds.min_label, 4);
    sViewsWithIds.put(ViewIds.min_input, 5);
    sViewsWithIds.put(ViewIds.unit_layout, 6);
    sViewsWithIds.put(ViewIds.unit_label, 7);
    sViewsWithIds.put(ViewIds.max_input, 8);
    sViewsWithIds.put(ViewIds.extras_layout, 9);
    sViewsWithIds.put(ViewIds.extras_label, 10);
    sViewsWithIds.put(ViewIds.filter_layout, 11);
    sViewsWithIds.put(ViewIds.label_one, 12);
    sViewsWithIds.put(ViewIds.label_two, 13);
    sViewsWithIds.put(ViewIds.max_label, 14);
    sViewsWithIds.put(ViewIds.main_layout, 15);
    sViewsWithIds.put(ViewIds.max_label_2, 16);
  }

  public SearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private SearchFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are listed in superclass parameter order, not numeric order. For example, filterLayout
    // is slot 11 (filter_layout) and rootLayout is slot 0, the root itself. A cast throws
    // ClassCastException if a view in the layout has another type.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's layout tag; setRootTag then associates the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment overwrites rather than ORs, so a full invalidation leaves exactly bit
        // 0x1 set, whatever was pending before.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // This layout has no bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
