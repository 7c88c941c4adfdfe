/*
 * Binds a hero view model to a media header whose views are declared by MediaGalleryBinding. The
 * view model's start offset sets the heights of headerLayout and mediaList, and its compact flag
 * removes actionLayout. The photo and video info inside its section view data supply the counts,
 * the icon URLs and the visibility of the caption, count and divider views. Dirty bit 1 marks a
 * new or changed view model and bit 8 a full invalidation. When either bit is set, executeBindings
 * recomputes every value from the model and writes all the views together.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.PhotoInfoViewData;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.VideoInfoViewData;
import au.com.sollatra.ugvmodule.util.MediaRecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import app.cache.AppResources;
import app.imageloading.BindingAdapters;
import alteno.HeroViewModel;

@Instrumented
public class HeroSectionBinding extends MediaGalleryBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Holds the three views with no binding tags; they take slots 11 to 13, after the eleven
     * tagged views.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's call to invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1;

    static {
        viewIdToIndex.put(AppResources.ViewResources.heroImage, 11);
        viewIdToIndex.put(AppResources.ViewResources.infoLayout, 12);
        viewIdToIndex.put(AppResources.ViewResources.contentLayout, 13);
    }

    private boolean onHeroChanged(@Nullable HeroViewModel heroViewModel, int propId) {
        // Only the all-properties notification marks the view model dirty; any single property id
        // returns false.
        if (propId == AppResources.BindingVariables.all) {
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final HeroViewModel viewModel) {
        // Moves the change listener to the new model in slot 0 before storing it, so onHeroChanged
        // receives the model's later notifications.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(AppResources.BindingVariables.heroViewModel);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable final Boolean enabled) {
        // Stores the value only; it sets no dirty bit, and executeBindings does not read it.
        this.enabled = enabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HeroViewModel viewModel = this.viewModel;
        // These defaults apply whenever the model, or any link below it, is null: offset 0, not
        // compact, and no counts or icon URLs.
        int locationY = 0;
        String photoCountText = null;
        Integer videoCount = null;
        String photoIconUrl = null;
        String videoCountText = null;
        int actionVisibility = 0;
        Integer photoCount = null;
        HeroSectionViewData heroSectionViewData = null;
        int dividerVisibility = 0;
        boolean hasPhotoCount = false;
        boolean hasVideoCount = false;
        boolean hasBothCounts = false;
        int photoCountVisibility = 0;
        int videoCountVisibility = 0;
        String videoIconUrl = null;
        MediaInfoViewData mediaInfoViewData = null;
        PhotoInfoViewData photoInfoViewData = null;
        VideoInfoViewData videoInfoViewData = null;
        boolean isCompact = false;
        // Mask 9 covers bit 1 (view model) and bit 8 (invalidateAll). The constructor leaves the
        // flags at 8, and 8 & 9 = 8, so the first pass binds everything.
        if ((dirtyFlags & 9) != 0) {
            if (viewModel != null) {
                locationY = viewModel.getStartOffset();
                heroSectionViewData = viewModel.getHeroSectionViewData();
                isCompact = viewModel.getCompact();
            }
            if ((dirtyFlags & 9) != 0) {
                if (isCompact) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (heroSectionViewData != null) {
                // Each step of the chain (view model, section data, media info, then photo or
                // video info) is read only when the previous one is non-null.
                mediaInfoViewData = heroSectionViewData.getMediaInfo();
            }
            // Compact mode sets actionLayout to GONE, which removes it from the layout rather than
            // leaving an empty space.
            actionVisibility = isCompact ? View.GONE : View.VISIBLE;
            if (mediaInfoViewData != null) {
                photoInfoViewData = mediaInfoViewData.getPhotoInfoViewData();
                videoInfoViewData = mediaInfoViewData.getVideoInfoViewData();
            }
            if (photoInfoViewData != null) {
                photoIconUrl = photoInfoViewData.getPhotoIconUrl();
                photoCount = photoInfoViewData.getPhotoCount();
            }
            if (videoInfoViewData != null) {
                videoIconUrl = videoInfoViewData.getVideoIconUrl();
                videoCount = videoInfoViewData.getVideoCount();
            }
            // photoCountText stays null when there is no photo count, so the caption text is
            // cleared.
            if (photoCount != null) {
                photoCountText = photoCount.toString();
            }
            // Presence depends only on null. A photo count of 0 still counts as present, so the
            // caption is shown with "0".
            hasPhotoCount = photoCount != null;
            hasVideoCount = videoCount != null;
            if ((dirtyFlags & 9) != 0) {
                if (hasPhotoCount) {
                    dirtyFlags |= 2560;
                } else {
                    dirtyFlags |= 1280;
                }
            }
            if ((dirtyFlags & 9) != 0) {
                if (hasVideoCount) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (videoCount != null) {
                videoCountText = videoCount.toString();
            }
            // With a photo count of 3 and no video count, captionView and detailLayout become
            // VISIBLE and show "3", while countView and overlayLayout become GONE.
            if (hasPhotoCount) {
                photoCountVisibility = View.VISIBLE;
            } else {
                photoCountVisibility = View.GONE;
            }
            if (hasVideoCount) {
                videoCountVisibility = View.VISIBLE;
            } else {
                videoCountVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // the divider is shown only when both a photo count and a video count are present
            hasBothCounts = hasPhotoCount && hasVideoCount;
            if ((dirtyFlags & 9) != 0) {
                if (hasBothCounts) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if (hasBothCounts) {
                dividerVisibility = View.VISIBLE;
            } else {
                dividerVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            // The same start offset sizes both headerLayout and mediaList; it is converted to
            // float for BindingAdapters.setLayoutHeight.
            BindingAdapters.setLayoutHeight(this.headerLayout, (float)locationY);
            this.divider.setVisibility(dividerVisibility);
            this.actionLayout.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.captionView, photoCountText);
            this.captionView.setVisibility(photoCountVisibility);
            // detailLayout follows the photo count's visibility, and overlayLayout follows the
            // video count's, matching their text views.
            this.detailLayout.setVisibility(photoCountVisibility);
            // When there is no photo info, a null URL is passed unchanged to
            // BindingAdapters.loadImage.
            BindingAdapters.loadImage(this.primaryImage, photoIconUrl);
            BindingAdapters.setLayoutHeight(this.mediaList, (float)locationY);
            TextViewBindingAdapter.setText(this.countView, videoCountText);
            this.countView.setVisibility(videoCountVisibility);
            this.overlayLayout.setVisibility(videoCountVisibility);
            BindingAdapters.loadImage(this.badgeImage, videoIconUrl);
        }
    }

    public HeroSectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fourteen views: slots 0 to 10 come from binding tags, and slots 11 to 13 come
        // from viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
    }

    private HeroSectionBinding(DataBindingComponent bindingComponent, final View root,
            Object[] bindings) {
        // The arguments follow the parent constructor's parameter order rather than slot order.
        // Each cast index must match the view the parent expects at that position.
        super(bindingComponent, root, 1
                ,(LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (RelativeLayout) bindings[1]
                , (View) bindings[7]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (MediaRecyclerView) bindings[2]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[8]
                , (ImageView) bindings[9]
        );
        // Clears the binding tags from the eleven tagged views once mapBindings has located them.
        this.headerLayout.setTag(null);
        this.divider.setTag(null);
        this.footerLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.captionView.setTag(null);
        this.detailLayout.setTag(null);
        this.primaryImage.setTag(null);
        this.mediaList.setTag(null);
        this.countView.setTag(null);
        this.overlayLayout.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onHeroChanged((HeroViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Three ids are accepted; any other id returns false.
        boolean variableSet = true;
        if (AppResources.BindingVariables.heroViewModel == variableId) {
            setViewModel((HeroViewModel) variable);
        }
        else if (AppResources.BindingVariables.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (AppResources.BindingVariables.caption == variableId) {
            setCaption((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCaption(@Nullable String title) {
        // The caption variable is stored in the inherited title field, and executeBindings does
        // not read it.
        this.title = title;
    }

}
