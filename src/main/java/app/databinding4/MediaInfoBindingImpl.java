/*
 * Fills a media summary row from a MediaInfoViewData holding optional photo and video info: counts
 * become text, icon URLs go to an image loader, and each half is shown or hidden by whether its
 * count is present. All eight views come from binding slots 0 to 7 with no lookup by id.
 * setMediaInfo and setVariable store the data and set dirty bit 0x1, while invalidateAll sets 0x2.
 * The data is not observed, so changes made inside it appear only after the setter is called again
 * or the binding is invalidated.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.imageloading.BindingAdapters;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class MediaInfoBindingImpl extends MediaInfoBindingBase  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseViewIds;
    static {
        includedLayouts = null;
        // No view is looked up by id here; every view gets its slot from its own binding marker.
        sparseViewIds = null;
    }

    public MediaInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each view handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }
    private MediaInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change notifications, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // All eight views carried a binding marker, so every one has its tag reset to null.
        this.separatorView.setTag(null);
        this.titleView.setTag(null);
        this.photoContainer.setTag(null);
        this.photoImage.setTag(null);
        this.videoCountView.setTag(null);
        this.videoContainer.setTag(null);
        this.videoImage.setTag(null);
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // The first pass runs while mediaInfo is still null, so both counts are null and every
        // part except the root container is set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the invalidate-all bit 0x2, which the
                // 0x3 mask in executeBindings still catches.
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
        // Any id other than mediaInfo is rejected with false.
        if (app.cache.BindingVariables.mediaInfo == variableId) {
            setMediaInfo((au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMediaInfo(@Nullable au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData MediaInfo) {
        // Only the reference is stored; without an updateRegistration call, edits inside the
        // object go unseen until the next set or invalidation.
        this.mMediaInfo = MediaInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.cache.BindingVariables.mediaInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData mediaInfo = mMediaInfo;
        // These ints hold View visibility constants; they keep their 0, which is View.VISIBLE,
        // only when the 0x3 block is skipped, and then the view setters are skipped as well.
        int javaLangBooleanFalseVideoContainerAndroidVisibilityViewGONEVideoContainerAndroidVisibilityViewVISIBLE = 0;
        au.com.sollatra.retailbasemodule.sectionview.hero.model.PhotoInfoViewData mediaInfoPhotoInfoViewData = null;
        java.lang.Integer mediaInfoPhotoInfoViewDataPhotoCount = null;
        java.lang.String mediaInfoPhotoInfoViewDataPhotoIconUrlJavaLangObjectNull = null;
        java.lang.String mediaInfoPhotoInfoViewDataPhotoCountToString = null;
        java.lang.String mediaInfoVideoInfoViewDataVideoCountToString = null;
        java.lang.String mediaInfoVideoInfoViewDataVideoIconUrlJavaLangObjectNull = null;
        java.lang.Integer mediaInfoVideoInfoViewDataVideoCount = null;
        au.com.sollatra.retailbasemodule.sectionview.hero.model.VideoInfoViewData mediaInfoVideoInfoViewData = null;
        // These two booleans become true when the matching count is non-null, as assigned below,
        // whatever their names suggest.
        boolean mediaInfoVideoInfoViewDataVideoCountNull = false;
        boolean mediaInfoPhotoInfoViewDataPhotoCountNull = false;
        int androidDatabindingInvalidatePhotoCountViewAndroidVisibilityViewVISIBLEPhotoCountViewAndroidVisibilityViewGONE = 0;
        int androidDatabindingInvalidateSeparatorViewAndroidVisibilityViewVISIBLESeparatorViewAndroidVisibilityViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (mediaInfo != null) {
                    // read mediaInfo.photoInfoViewData
                    mediaInfoPhotoInfoViewData = mediaInfo.getPhotoInfoViewData();
                    // read mediaInfo.videoInfoViewData
                    mediaInfoVideoInfoViewData = mediaInfo.getVideoInfoViewData();
                }


                // A missing photo or video part leaves its URL and count null, which hides that
                // half of the row below.
                if (mediaInfoPhotoInfoViewData != null) {
                    // read mediaInfo.photoInfoViewData.photoIconUrl
                    mediaInfoPhotoInfoViewDataPhotoIconUrlJavaLangObjectNull = mediaInfoPhotoInfoViewData.getPhotoIconUrl();
                    // read mediaInfo.photoInfoViewData.photoCount
                    mediaInfoPhotoInfoViewDataPhotoCount = mediaInfoPhotoInfoViewData.getPhotoCount();
                }
                if (mediaInfoVideoInfoViewData != null) {
                    // read mediaInfo.videoInfoViewData.videoCount
                    mediaInfoVideoInfoViewDataVideoCount = mediaInfoVideoInfoViewData.getVideoCount();
                    // read mediaInfo.videoInfoViewData.videoIconUrl
                    mediaInfoVideoInfoViewDataVideoIconUrlJavaLangObjectNull = mediaInfoVideoInfoViewData.getVideoIconUrl();
                }
                // toString gives the decimal text of the count, so a photo count of 12 is shown as
                // 12.
                if (mediaInfoPhotoInfoViewDataPhotoCount != null) {
                    // read mediaInfo.photoInfoViewData.photoCount.toString()
                    mediaInfoPhotoInfoViewDataPhotoCountToString = mediaInfoPhotoInfoViewDataPhotoCount.toString();
                }
                // read mediaInfo.photoInfoViewData.photoCount != null
                mediaInfoPhotoInfoViewDataPhotoCountNull = (mediaInfoPhotoInfoViewDataPhotoCount) != (null);
                // read mediaInfo.videoInfoViewData.videoCount != null
                mediaInfoVideoInfoViewDataVideoCountNull = (mediaInfoVideoInfoViewDataVideoCount) != (null);
                if (mediaInfoVideoInfoViewDataVideoCount != null) {
                    // read mediaInfo.videoInfoViewData.videoCount.toString()
                    mediaInfoVideoInfoViewDataVideoCountToString = mediaInfoVideoInfoViewDataVideoCount.toString();
                }
                // Worked case: photo count 12 and video count null give titleView and
                // photoContainer VISIBLE, videoCountView and videoContainer GONE, and the
                // separator GONE because only one count is present.
                androidDatabindingInvalidatePhotoCountViewAndroidVisibilityViewVISIBLEPhotoCountViewAndroidVisibilityViewGONE = ((mediaInfoPhotoInfoViewDataPhotoCountNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                javaLangBooleanFalseVideoContainerAndroidVisibilityViewGONEVideoContainerAndroidVisibilityViewVISIBLE = ((mediaInfoVideoInfoViewDataVideoCountNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // the separator is shown only when both a photo count and a video count are present
                androidDatabindingInvalidateSeparatorViewAndroidVisibilityViewVISIBLESeparatorViewAndroidVisibilityViewGONE = ((mediaInfoPhotoInfoViewDataPhotoCountNull && mediaInfoVideoInfoViewDataVideoCountNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // titleView carries the photo count text rather than a title and shares its visibility
            // with photoContainer.
            this.separatorView.setVisibility(androidDatabindingInvalidateSeparatorViewAndroidVisibilityViewVISIBLESeparatorViewAndroidVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mediaInfoPhotoInfoViewDataPhotoCountToString);
            this.titleView.setVisibility(androidDatabindingInvalidatePhotoCountViewAndroidVisibilityViewVISIBLEPhotoCountViewAndroidVisibilityViewGONE);
            this.photoContainer.setVisibility(androidDatabindingInvalidatePhotoCountViewAndroidVisibilityViewVISIBLEPhotoCountViewAndroidVisibilityViewGONE);
            // The URL is passed as read, which is null whenever the photo info or its URL is
            // missing.
            BindingAdapters.loadImage(this.photoImage, mediaInfoPhotoInfoViewDataPhotoIconUrlJavaLangObjectNull);
            // The video half mirrors the photo half: its count text and container share one
            // visibility, and its icon goes to the same image loader.
            this.videoCountView.setVisibility(javaLangBooleanFalseVideoContainerAndroidVisibilityViewGONEVideoContainerAndroidVisibilityViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoCountView, mediaInfoVideoInfoViewDataVideoCountToString);
            this.videoContainer.setVisibility(javaLangBooleanFalseVideoContainerAndroidVisibilityViewGONEVideoContainerAndroidVisibilityViewVISIBLE);
            BindingAdapters.loadImage(this.videoImage, mediaInfoVideoInfoViewDataVideoIconUrlJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediaInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
