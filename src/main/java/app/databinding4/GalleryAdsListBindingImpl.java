/*
 * Concrete gallery list binding with nothing to bind. The constructor maps three view slots into
 * the parent's fields. The dirty flag exists only so the framework's rebind cycle has a state to
 * set and clear. With a local field count of zero and no variables, executeBindings never touches
 * a view.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ViewResources;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GalleryAdsListBindingImpl extends GalleryAdsListBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    // Slot 0 holds the root layout; these ids place the title in slot 1 and the recycler in slot
    // 2, the indexes the private constructor casts.
    viewIdToIndex.put(ViewResources.listTitle, 1);
    viewIdToIndex.put(ViewResources.listRecycler, 2);
  }

  private long dirtyFlags;

  public GalleryAdsListBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two ids mapped above.
    this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, includedLayouts, viewIdToIndex));
  }

  private GalleryAdsListBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
    super(dataBindingComponent, root, 0, (RecyclerView) objArr[2], (ConstraintLayout) objArr[0], (TextView) objArr[1]);
    this.dirtyFlags = -1;
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variableId and stores nothing, so it never reports an unknown variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag; requestRebind schedules executeBindings, which clears it again.
      this.dirtyFlags = 1;
    }
    requestRebind();
  }
}
