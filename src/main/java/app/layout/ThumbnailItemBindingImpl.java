/*
 * Concrete thumbnail item binding: six tagged ids take slots 1–6, mapBindings fills a seven-slot
 * array, and the private constructor casts every slot into the parent's fields. There is no
 * separate root field because slot 0, the ConstraintLayout root, becomes the parent's rootLayout.
 * Pending-rebind state is one dirty-flag word, accessed only under this object's lock.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import application.ViewIds;

import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.ugvmodule.util.GridViewItemImageView;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ThumbnailItemBindingImpl extends ThumbnailItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view tagged ViewIds.itemImage lands in slot 4 and becomes thumbnailImage. Likewise,
    // itemButton in slot 2 becomes actionButton and itemTitle in slot 5 becomes titleText.
    sViewsWithIds.put(ViewIds.gridImage, 1);
    sViewsWithIds.put(ViewIds.itemButton, 2);
    sViewsWithIds.put(ViewIds.loadingIndicator, 3);
    sViewsWithIds.put(ViewIds.itemImage, 4);
    sViewsWithIds.put(ViewIds.itemTitle, 5);
    sViewsWithIds.put(ViewIds.overlayImage, 6);
  }

  public ThumbnailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ThumbnailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (GridViewItemImageView) bindings[1]
        , (ImageButton) bindings[2]
        , (TextView) bindings[5]
        , (DotLoadingIndicatorView) bindings[3]
        );
    // The parent constructor has already set rootLayout, so its plain tag can be cleared here
    // before setRootTag records this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
