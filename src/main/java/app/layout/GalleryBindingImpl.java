/*
 * Concrete gallery binding. A static table maps six view ids to slots in the array that
 * mapBindings fills from the inflated tree, and the private constructor casts those slots into the
 * parent's view fields. State lives in one dirty-flag word, read and written under
 * synchronized(this): invalidateAll sets it and asks for a rebind, a whole-object view model
 * change ORs in bit 0, and executeBindings clears it to zero. hasPendingBindings checks that word,
 * and setVariable routes the imageViewModel id to setViewModel.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.singleimage3.SingleImageViewModel;

import application.BindingVariableIds;
import application.ViewIds;

import au.com.sollatra.ugvmodule.util.image.TouchImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class GalleryBindingImpl extends GalleryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the array index that mapBindings writes the matching view to; index 0 is left
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imageLayout, 1);
    sViewsWithIds.put(ViewIds.nextImage, 2);
    sViewsWithIds.put(ViewIds.imageView, 3);
    sViewsWithIds.put(ViewIds.footerLayout, 4);
    sViewsWithIds.put(ViewIds.closeImage, 5);
    sViewsWithIds.put(ViewIds.zoomImageView, 6);
  }

  /**
   * Starts with every bit set, so the binding counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public GalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: index 0 for the root view plus indices 1 to 6 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (ImageView) bindings[3], (ImageView) bindings[2], (TouchImageView) bindings[6], (ImageView) bindings[5], (RelativeLayout) bindings[4]);

    // Clears the tag the root carried for view lookup; setRootTag then links the root view to this
    // binding so the binding can be found from it.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onViewModelChanged(SingleImageViewModel value, int objectId) {
    // Only a whole-object change (_all) marks bit 0 and returns true, which makes the base class
    // schedule a rebind. Any other property id returns false and changes nothing.
    if (objectId == BindingVariableIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SingleImageViewModel viewModel) {

    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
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
      // Sets bit 1, one above the view model's bit 0. Any nonzero value makes hasPendingBindings
      // return true.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // A value of another type throws ClassCastException at the cast, while null passes through and
    // clears the view model. Unknown ids return false with nothing stored.
    if (BindingVariableIds.imageViewModel == variableId) {
      setViewModel((SingleImageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, matching the local field count of 1 given to the parent.
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((SingleImageViewModel) object, fieldId);
    }
    return false;
  }
}
