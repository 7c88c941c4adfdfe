/*
 * Binds a CommentsSectionViewModel onto the four views of the section card layout through one
 * dirty-flag word. setSectionData, observable callbacks and invalidateAll write to that word, and
 * executeBindings consumes it. The setters mark a bit and request a rebind, and the framework
 * later runs executeBindings. executeBindings snapshots and clears the flags, reads the model's
 * comments view data and enabled flag, then writes texts and subtitle visibility. The model is
 * registered as an observable in local slot 0, so its notifications arrive through onFieldChange.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.BindingVariables;
import app.comments.viewmodel.CommentsSectionViewModel;

import au.com.sollatra.basemodule.common.viewdata.zalbetia.sections.comments.CommentsSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CommentsSectionBindingImpl extends SectionCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 means sectionData changed and 0x2 means a full invalidate. Starting at -1 keeps every
   * bit set until the constructor's invalidateAll overwrites the word with 0x2.
   */
  private long mDirtyFlags = -1L;

  public CommentsSectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CommentsSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 becomes card, slot 2 title, slot 3 subtitle and slot 1 detail. The base constructor
    // takes them in card, title, subtitle, detail order. The 1 is the count of observable slots,
    // used by updateRegistration(0, ...).
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
    // Clearing the binding tags and tagging the root with this binding happen before
    // invalidateAll, which schedules the first bind while no model is set yet.
    this.card.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.detail.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingVariables.sectionData == variableId) {
      setSectionData((CommentsSectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSectionData(CommentsSectionViewModel SectionData) {
    // Moves the observer at slot 0 onto this model, so later notifications come from the current
    // model.
    updateRegistration(0, SectionData);
    this.sectionData = SectionData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.sectionData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSectionData((CommentsSectionViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSectionData(CommentsSectionViewModel SectionData, int fieldId) {
    // Only a whole-object change notification marks the card dirty. Notifications for single
    // property ids return false and cause no rebind.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a change made while views are
      // being written sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sectionDataCommentsViewDataPreviewComments = null;
    CommentsSectionViewModel sectionData = this.sectionData;
    boolean safeUnboxSectionDataCommentsEnabled = false;
    CommentsSectionVD sectionDataCommentsViewData = null;
    java.lang.String sectionDataCommentsViewDataTitle = null;
    java.lang.Boolean sectionDataCommentsEnabled = null;
    java.lang.String sectionDataCommentsViewDataReadMoreLabel = null;

    // Example: after construction and one setSectionData the flags are 0x2 | 0x1 = 0x3, so this
    // branch runs. With no change since the last pass the flags are 0 and no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      // Each read is guarded, so a null model or null view data leaves the values at their null
      // defaults.
      if (sectionData != null) {
        // read sectionData.commentsViewData
        sectionDataCommentsViewData = sectionData.getCommentsViewData();
        // read sectionData.commentsEnabled
        sectionDataCommentsEnabled = sectionData.getCommentsEnabled();
      }
      if (sectionDataCommentsViewData != null) {
        // read sectionData.commentsViewData.title
        sectionDataCommentsViewDataTitle = sectionDataCommentsViewData.getTitle();
        // read sectionData.commentsViewData.readMoreLabel
        sectionDataCommentsViewDataReadMoreLabel = sectionDataCommentsViewData.getReadMoreLabel();
        // read sectionData.commentsViewData.previewComments
        sectionDataCommentsViewDataPreviewComments = sectionDataCommentsViewData.getPreviewComments();
      }
      // read safeUnbox(sectionData.commentsEnabled)
      safeUnboxSectionDataCommentsEnabled = ViewDataBinding.safeUnbox(sectionDataCommentsEnabled);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= safeUnboxSectionDataCommentsEnabled ? 0x8L : 0x4L;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, sectionDataCommentsViewDataPreviewComments);
      TextViewBindingAdapter.setText(this.subtitle, sectionDataCommentsViewDataReadMoreLabel);
      // A null model, null view data or null enabled flag unboxes to false here, so a card bound
      // to null shows empty texts and a GONE subtitle.
      this.subtitle.setVisibility(safeUnboxSectionDataCommentsEnabled ? View.VISIBLE : View.GONE);
      TextViewBindingAdapter.setText(this.detail, sectionDataCommentsViewDataTitle);
    }
  }
}
