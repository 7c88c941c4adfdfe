/*
 * Binds a PhotoSummaryViewModel to the hero section's views. setViewModel, or setVariable with
 * BR.viewModel, stores the model, registers it in observed slot 0, marks bit 0x1 and requests a
 * rebind; a BR.all notification from the model sets the same bit through onFieldChange.
 * executeBindings snapshots and clears the flags under the lock and reads the photo summary with a
 * null check at every step. It then updates the status icon, subtitles, hero visibility, link text
 * and title together. invalidateAll uses bit 0x2, which the 0x3 mask treats exactly like a model
 * change.
 */
package minolio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.injection.BR;
import app.injection.ViewIdConstants;
import app.ui2.ViewBindingAdapters;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class PhotoSummarySectionBinding extends HeroSectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 6. Slots 0 to 5 come from the layout's binding
        // tags, which is why those six views have their tags cleared in the constructor.
        sViewsWithIds.put(ViewIdConstants.divider, 6);
    }
    /**
     * -1L means every bit is pending until the constructor's invalidateAll sets the flags to
     * exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public PhotoSummarySectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoSummarySectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by updateRegistration(0, ...)
        // for the view model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.subtitles.setTag(null);
        this.heroView.setTag(null);
        this.linkText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the views are filled even if no model is ever set. With a
        // null model they receive null text and a GONE hero view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel viewModel) {
        // Moves the change listener in slot 0 from the previous model to this one. Later
        // notifications from the new model then reach onFieldChange with localFieldId 0, and the
        // old model's notifications no longer do.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules the update rather than running it now; executePendingBindings
        // applies it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR.all) marks the binding dirty. A change
        // reported for a single property id returns false and does not rebind.
        if (fieldId == BR.all) {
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
            // Copying and zeroing under the lock means a flag set by another thread during this
            // pass stays set and triggers a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhotoSummaryStatus = null;
        java.util.List<java.lang.String> viewModelPhotoSummarySubtitles = null;
        java.util.List<au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData> viewModelPhotoSummaryItems = null;
        au.com.sollatra.globalsellmodule.viewmodel.PhotoSummaryViewModel viewModel = this.viewModel;
        au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData viewModelPhotoSummary = null;
        java.lang.String viewModelPhotoSummaryTitle = null;
        java.lang.String viewModelPhotoSummaryLinkText = null;
        int itemsNumItems = 0;
        boolean greaterThanVarItemsNumItems0 = false;

        // Either 0x1 (model changed) or 0x2 (invalidateAll) requires recomputing every value.
        // Otherwise all locals keep their null or zero defaults and the view block below is
        // skipped as well.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.photoSummary
                    viewModelPhotoSummary = viewModel.getPhotoSummary();
                }


                if (viewModelPhotoSummary != null) {
                    // read viewModel.photoSummary.status
                    viewModelPhotoSummaryStatus = viewModelPhotoSummary.getStatus();
                    // read viewModel.photoSummary.subtitles
                    viewModelPhotoSummarySubtitles = viewModelPhotoSummary.getSubtitles();
                    // read viewModel.photoSummary.items
                    viewModelPhotoSummaryItems = viewModelPhotoSummary.getItems();
                    // read viewModel.photoSummary.title
                    viewModelPhotoSummaryTitle = viewModelPhotoSummary.getTitle();
                    // read viewModel.photoSummary.linkText
                    viewModelPhotoSummaryLinkText = viewModelPhotoSummary.getLinkText();
                }


                // Worked example: a summary with 3 items gives itemsNumItems 3, so the hero view
                // is VISIBLE. A null model, null summary, null list or empty list all leave 0, so
                // the hero view is GONE.
                if (viewModelPhotoSummaryItems != null) {
                    // read viewModel.photoSummary.items.size()
                    itemsNumItems = viewModelPhotoSummaryItems.size();
                }


                // read viewModel.photoSummary.items.size() > 0
                greaterThanVarItemsNumItems0 = (itemsNumItems) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(greaterThanVarItemsNumItems0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five views are updated in one pass whenever either bit is set, so null values
            // reach these setters whenever the model or its summary is null.
            ViewBindingAdapters.bindTentacleSummaryStatusIcon(this.statusIcon, viewModelPhotoSummaryStatus);
            ViewBindingAdapters.bindSubtitles(this.subtitles, viewModelPhotoSummarySubtitles);
            this.heroView.setVisibility(((greaterThanVarItemsNumItems0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelPhotoSummaryLinkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPhotoSummaryTitle);
        }
    }
}
