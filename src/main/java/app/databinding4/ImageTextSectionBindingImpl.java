/*
 * Maps the six views of the image-text section by id and accepts a GarlaRiaViewModel as its
 * viewData variable. Storing that value sets no dirty bit and schedules no pass. The only pass,
 * queued at construction, just clears the mask.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.cache.BindingVariables;
import app.garlaria.GarlaRiaViewModel;

/**
 * Binds the premium badge row of the garlaRia section (image_text_section). The views are found by
 * id; the caller writes them, so no view takes a value from the variable.
 */
public class ImageTextSectionBindingImpl extends ImageTextSectionBinding {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids come from the app's R class. The root takes slot 0, so these indices run from 1 to 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageView, 1);
    sViewsWithIds.put(R.id.actionView, 2);
    sViewsWithIds.put(R.id.subtitleView, 3);
    sViewsWithIds.put(R.id.titleView, 4);
    sViewsWithIds.put(R.id.premiumBadgeIcon, 5);
    sViewsWithIds.put(R.id.premiumBadgeLink, 6);
  }

  private long mDirtyFlags = -1L;

  public ImageTextSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Uses 7 slots: the root plus the six mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ImageTextSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is later cast to LinearLayout, so the layout's root must be one or construction
    // throws ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 and requests a pass, which does nothing but clear the mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Stores the model without notifyPropertyChanged or requestRebind, so the call on its own
    // leaves hasPendingBindings unchanged. Other ids return false.
    if (BindingVariables.viewData == variableId) {
      // A non-null value that is not a GarlaRiaViewModel throws ClassCastException.
      this.mViewData = (GarlaRiaViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the mask so hasPendingBindings turns false. No view is written.
      mDirtyFlags = 0L;
    }
  }
}
