/*
 * Binds a media section whose title view shows a formatted string built from a title and the view
 * model's photo count text, and hides that view when no title is set. The view model is observed
 * as local field 0 and sets dirty bit 0x1, the title sets 0x4 and invalidateAll sets 0x8.
 * executeBindings uses mask 0xd to rebuild the text and mask 0xc to recompute visibility, so a
 * view-model change alone leaves visibility untouched.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MediaSectionBindingImpl extends MediaSectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        includedLayouts = null;
        // The image, recycler and container have no binding expressions and are found by id into
        // slots 2, 3 and 4; slots 0 and 1 come from binding markers.
        sparseViewIds = new android.util.SparseIntArray();
        sparseViewIds.put(app.cache.ViewResources.mediaImage, 2);
        sparseViewIds.put(app.cache.ViewResources.mediaRecycler, 3);
        sparseViewIds.put(app.cache.ViewResources.mediaContainer, 4);
    }

    public MediaSectionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }
    private MediaSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model registered in setViewData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (au.com.sollatra.ugvmodule.util.MediaRecyclerView) bindings[3]
            );
        // Only the root and the title view had binding markers, so only their tags are reset.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies in both masks 0xd and 0xc, so a full pass
                // sets both the text and the visibility.
                mDirtyFlags = 0x8L;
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
        // Three variable ids are accepted; any other id returns false.
        if (app.cache.BindingVariables.mediaViewModel == variableId) {
            setViewData((media.MediaViewModel2) variable);
        }
        else if (app.cache.BindingVariables.visibleFlag == variableId) {
            setVisibleFlag((java.lang.Boolean) variable);
        }
        else if (app.cache.BindingVariables.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable media.MediaViewModel2 ViewData) {
        // Registering under local field 0 routes change notifications from the view model through
        // onFieldChange, replacing whatever was observed in that slot.
        updateRegistration(0, ViewData);
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.mediaViewModel);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(@Nullable java.lang.Boolean VisibleFlag) {
        this.mVisibleFlag = VisibleFlag;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // The title sets bit 0x4, which both masks include, so a new title recomputes both the
        // text and the visibility.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewDataChanged((media.MediaViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onViewDataChanged(media.MediaViewModel2 ViewData, int fieldId) {
        // Only a change reported for the whole object marks the view model dirty; a single
        // property id returns false.
        if (fieldId == app.cache.BindingVariables.all) {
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
        // Bits are copied and cleared under the lock so a setter running during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        media.MediaViewModel2 viewData = mViewData;
        java.lang.String localStringPhotoCountText = null;
        java.lang.String title = mTitle;
        java.lang.String localStringMediaMediaViewModelPhotoCountTextTitleTitleViewResourcesGetStringAppCacheSocialStringsTitleWithCountFormattitlePhotoCountText = null;
        int androidDatabindingInvalidateTitleViewAndroidVisibilityViewVISIBLEViewGONE = 0;

        // 0xd is 0x1 plus 0x4 plus 0x8: the text depends on the view model, the title and
        // invalidate-all, but not on bit 0x2.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null view model leaves the photo count text null, and that null is still
                // passed to the formatter below.
                if (viewData != null) {
                    // read viewData.photoCountText
                    localStringPhotoCountText = viewData.getPhotoCountText();
                }


                // read titleView.getResources().getString(titleWithCountFormat, title, photoCountText)
                localStringMediaMediaViewModelPhotoCountTextTitleTitleViewResourcesGetStringAppCacheSocialStringsTitleWithCountFormattitlePhotoCountText = titleView.getResources().getString(app.cache.SocialStrings.titleWithCountFormat, title, localStringPhotoCountText);
        }
        // 0xc is 0x4 plus 0x8, so visibility follows only the title; for example setViewData alone
        // sets 0x1, and 0x1 & 0xc is 0, so the title view keeps its current visibility.
        if ((dirtyFlags & 0xcL) != 0) {



                // read title != null
                androidDatabindingInvalidateTitleViewAndroidVisibilityViewVISIBLEViewGONE = ((title != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, localStringMediaMediaViewModelPhotoCountTextTitleTitleViewResourcesGetStringAppCacheSocialStringsTitleWithCountFormattitlePhotoCountText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.titleView.setVisibility(androidDatabindingInvalidateTitleViewAndroidVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): visibleFlag
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
