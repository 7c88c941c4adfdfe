/*
 * Wraps the custom ad layout. The constructor maps three views, an icon image, a title text and a
 * second image, into a four-slot array whose slot 0 is the root LinearLayout, then queues a pass.
 * The AdEventsListener passed through setVariable or setAdViewData is only stored. It sets no
 * dirty bit and starts no rebind, and executeBindings only clears the flags, so no view gets a
 * value from this class.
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
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener;

/**
 * Binds the home hero's custom ad (custom_ad). The views are found by id; the ad component writes
 * them itself, so the listener is only held.
 */
public class CustomAdBindingImpl extends CustomAdBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iconView, 1);
    sViewsWithIds.put(R.id.titleView, 2);
    sViewsWithIds.put(R.id.imageView, 3);
  }

  private long mDirtyFlags = -1L;

  public CustomAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 4 is the root plus the three mapped ids, and sIncludes is null because the
    // layout declares no included bindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CustomAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is cast to LinearLayout, so the layout's root must be a LinearLayout or the cast
    // throws.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
    // Only the adViewData id is accepted, and any other id returns false.
    if (BindingVariables.adViewData == variableId) {
      setAdViewData((AdEventsListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setAdViewData(AdEventsListener adViewData) {
    this.mAdViewData = adViewData;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is all this pass does, and it is enough for hasPendingBindings to
      // report false afterwards.
      mDirtyFlags = 0L;
    }
  }
}
