/*
 * Concrete ListingLayoutBinding for the listing layout. mapBindings walks the inflated tree and
 * fills a 13-slot array: the root at index 0 and twelve id-mapped views at 1 to 12. The private
 * constructor casts these and passes them to the superclass in its own parameter order. The layout
 * declares no variables or observables, so the only binding state is a dirty flag. The flag starts
 * at -1, invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.resources2.ViewIds;

@Instrumented
public class RecyclerPageBinding extends ListingLayoutBinding {
  private static final IncludedLayouts includes = null;

  /**
   * The slot numbers tie each id to a bindings[n] cast in the private constructor. Changing one
   * here without the matching index would pass the wrong view to the superclass.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(ViewIds.listing_top_view, 1);
    viewIdMap.put(ViewIds.listing_header_layout, 2);
    viewIdMap.put(ViewIds.listing_header_text, 3);
    viewIdMap.put(ViewIds.listing_item_layout, 4);
    viewIdMap.put(ViewIds.listing_item_text, 5);
    viewIdMap.put(ViewIds.listing_item_image, 6);
    viewIdMap.put(ViewIds.listing_item_button, 7);
    viewIdMap.put(ViewIds.listing_item_icon, 8);
    viewIdMap.put(ViewIds.listing_barrier, 9);
    viewIdMap.put(ViewIds.listing_recycler, 10);
    viewIdMap.put(ViewIds.listing_divider, 11);
    viewIdMap.put(ViewIds.listing_bottom_view, 12);
  }

  @NonNull
  private final LinearLayout rootLayout;

  // view dirty flag
  private long dirtyFlags = -1;

  public RecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is one more than the highest slot, 12, leaving index 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change event never marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object variableValue) {
    // Reports every variable id as accepted without storing the value; executeBindings reads none.
    return true;
  }

  private RecyclerPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass signature, not slot order. For example, the Barrier comes
    // first from slot 9 and the top view second from slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag used during mapping, then setRootTag records this binding on root.
    // invalidateAll runs last so the first rebind request sees all fields set.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
