/*
 * Concrete single-video section binding: the video view id takes slot 1 and the play button takes
 * slot 2. mapBindings fills a three-slot array with the RelativeLayout root in slot 0, and the
 * constructor casts slots 2 and 1 into the parent's playButton and videoView. A dirty-flag word,
 * used only under this object's lock, records whether a rebind is pending.
 */
package app.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import application.ViewIds;

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class SingleVideoSectionBindingImpl extends SingleVideoSectionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.videoView, 1);
    sViewsWithIds.put(ViewIds.playButton, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public SingleVideoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SingleVideoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the button first, so slot 2 is read before slot 1.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[2]
        , (SingleVideoSectionViewComponent) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root view's plain tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings first runs, because the constructor calls
        // invalidateAll.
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
