/*
 * Concrete loading-layout binding. A static id table tells mapBindings where to put seven views of
 * the inflated tree in an eight-slot array, and the private constructor casts those slots into the
 * parent's fields, with slot 0, the root, becoming overlayLayout. Two variables, the view model
 * and the view component, are accepted through setVariable or their setters. A single dirty-flag
 * word, guarded by synchronizing on this, drives hasPendingBindings: invalidateAll and
 * whole-object view model changes set bits, and executeBindings resets the word to zero.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
public class SingleVideoLoadingBindingImpl extends SingleVideoLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values 1 to 7 are array slots; slot 0 is reserved for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.playerView, 1);
    sViewsWithIds.put(ViewIds.playerContainer, 2);
    sViewsWithIds.put(ViewIds.bufferLayout, 3);
    sViewsWithIds.put(ViewIds.muteButton, 4);
    sViewsWithIds.put(ViewIds.coverImage, 5);
    sViewsWithIds.put(ViewIds.thumbnail, 6);
    sViewsWithIds.put(ViewIds.loadingIndicator, 7);
  }

  /**
   * All bits are set until the constructor's invalidateAll replaces the value.
   */
  private long mDirtyFlags = -1L;

  public SingleVideoLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SingleVideoLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (PlayerView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[6], (ProgressBar) bindings[7], (RelativeLayout) bindings[0], (FrameLayout) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[3]);

    // Clears the root's lookup tag; setRootTag then links the root view to this binding.
    this.overlayLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onViewModelChanged(SingleVideoViewModel value, int objectId) {
    // Only the whole-object id sets bit 0 and returns true, which prompts the base class to
    // request a rebind. Property-level ids are ignored and return false.
    if (objectId == BindingVariableIds._all) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SingleVideoViewModel viewModel) {

    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }

  }

  /**
   * Public but not declared in the parent, so callers that hold the abstract type reach it only
   * through setVariable.
   */
  public void setViewComponent(@Nullable SingleVideoSectionViewComponent viewComponent) {

    this.mViewComponent = viewComponent;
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
      // Sets bit 2. Any nonzero value keeps hasPendingBindings true until executeBindings clears
      // the word.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The view component id is checked before the view model id. A value of the wrong type throws
    // ClassCastException at the cast, and an unrecognised id returns false with nothing stored.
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
    // Only slot 0 has a handler, matching the single observed field passed to the parent.
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((SingleVideoViewModel) object, fieldId);
    }
    return false;
  }
}
