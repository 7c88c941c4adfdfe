/*
 * Concrete player-layout binding. A static table maps seven view ids to slots 1 to 7 of the array
 * mapBindings builds, with slot 0 holding the root, and the private constructor casts the slots
 * into the parent's fields. The view model and view component are stored by their setters, which
 * setVariable selects by id. One dirty-flag word, read and written only under synchronized(this),
 * records pending work: invalidateAll sets bit 2 and requests a rebind, whole-object view model
 * changes set bit 0, and executeBindings clears all bits.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import application.BindingVariableIds;
import application.ViewIds;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;
import au.com.sollatra.ugvmodule.section.singlevideo.viewmodel.SingleVideoViewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SingleVideoPlayerBindingImpl extends SingleVideoPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings looks up each view id here and stores the found view at the given index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.playerContainer, 1);
    sViewsWithIds.put(ViewIds.playerView, 2);
    sViewsWithIds.put(ViewIds.bufferLayout, 3);
    sViewsWithIds.put(ViewIds.muteButton, 4);
    sViewsWithIds.put(ViewIds.thumbnail, 5);
    sViewsWithIds.put(ViewIds.controlsLayout, 6);
    sViewsWithIds.put(ViewIds.fullscreenButton, 7);
  }

  /**
   * Starts with all bits set, so the binding is pending from creation.
   */
  private long mDirtyFlags = -1L;

  public SingleVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root plus seven mapped views. The size must cover the largest index used in
    // the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SingleVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (PlayerView) bindings[2], (LinearLayout) bindings[6], (ImageView) bindings[5], (RelativeLayout) bindings[0], (FrameLayout) bindings[1], (ImageView) bindings[4], (FrameLayout) bindings[3], (ImageView) bindings[7]);

    // Slot 0 is the root, cast to overlayLayout. Its tag is cleared, and setRootTag makes the view
    // resolve back to this binding.
    this.overlayLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onViewModelChanged(SingleVideoViewModel value, int objectId) {
    // Returns true only for the whole-object id, which makes the base class request a rebind.
    if (objectId == BindingVariableIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  public void setViewModel(@Nullable SingleVideoViewModel viewModel) {

    this.mViewModel = viewModel;
  }

  public void setViewComponent(@Nullable SingleVideoSectionViewComponent viewComponent) {

    this.mViewComponent = viewComponent;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resetting to zero makes hasPendingBindings return false until something sets a bit again.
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
      // For example, after invalidateAll the word is 4, so hasPendingBindings is true; a later
      // executeBindings sets it to 0.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids fall through to false. Matching ids cast the value, so a wrong type throws
    // ClassCastException, while null is accepted.
    if (BindingVariableIds.viewComponent == variableId) {
      setViewComponent((SingleVideoSectionViewComponent) variable);
    } else if (BindingVariableIds.viewModel == variableId) {
      setViewModel((SingleVideoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any slot other than 0 returns false, since only one observed field was declared to the
    // parent.
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((SingleVideoViewModel) object, fieldId);
    }
    return false;
  }
}
