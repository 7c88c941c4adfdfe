/*
 * Concrete YouTube section binding. mapBindings fills a four-slot array from the inflated tree
 * using three mapped ids, and the constructor casts the slots into the parent's fields, with slot
 * 0 becoming rootLayout. The only variable is the view component, set through setVariable or
 * setViewComponent. A dirty-flag word, guarded by synchronizing on this, is set to 2 by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import application.BindingVariableIds;
import application.ViewIds;

import au.com.sollatra.ugvmodule.section.youtube.viewcomponent.YoutubeSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

@Instrumented
public class YoutubeSectionBindingImpl extends YoutubeSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.youtubeContainer, 1);
    sViewsWithIds.put(ViewIds.youTubePlayerView, 2);
    sViewsWithIds.put(ViewIds.fullscreenButton, 3);
  }

  private long mDirtyFlags = -1L;

  public YoutubeSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 and indices 1 to 3 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private YoutubeSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable slot exists, which is why onFieldChange below
    // always returns false.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[3], (YouTubePlayerView) bindings[2], (FrameLayout) bindings[1]);

    // Clears the root's lookup tag and links the root view back to this binding via setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewComponent(@Nullable YoutubeSectionViewComponent viewComponent) {

    this.mViewComponent = viewComponent;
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
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets the word.
      this.mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Other ids return false without storing anything. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BindingVariableIds.viewComponent == variableId) {
      setViewComponent((YoutubeSectionViewComponent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
