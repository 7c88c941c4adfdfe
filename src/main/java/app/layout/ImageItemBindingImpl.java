/*
 * Concrete image item binding. mapBindings fills a three-slot array, with the root at 0 and
 * imageLayout and imageView at 1 and 2, and the constructor casts those slots into the parent's
 * fields. One dirty-flag word, guarded by synchronizing on this, tracks pending work:
 * invalidateAll sets it and requests a rebind, a whole-object view model change ORs in bit 0, and
 * executeBindings resets it to zero. setVariable accepts only the imageViewModel id.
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

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ImageItemBindingImpl extends ImageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.imageLayout, 1);
    sViewsWithIds.put(ViewIds.imageView, 2);
  }

  /**
   * Nonzero from the start, so hasPendingBindings reports true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (RelativeLayout) bindings[0], (RelativeLayout) bindings[1], (ImageView) bindings[2]);

    // The root occupies slot 0 and becomes container. Its lookup tag is cleared before setRootTag
    // links the view to this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onViewModelChanged(SingleImageViewModel value, int objectId) {
    if (objectId == BindingVariableIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  /**
   * Not an override: ImageItemBinding declares no setViewModel, so this is reached directly on the
   * concrete type or through setVariable.
   */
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
      // Bit 1 sits above the view model's bit 0. Any nonzero value keeps hasPendingBindings true.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, telling the caller the variable does not belong to this layout.
    // A wrong type throws ClassCastException at the cast.
    if (BindingVariableIds.imageViewModel == variableId) {
      setViewModel((SingleImageViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((SingleImageViewModel) object, fieldId);
    }
    return false;
  }
}
