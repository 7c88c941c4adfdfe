/*
 * Fills one list item card from a RallaRelSectionVD.ItemViewData. It sets text for the badge,
 * author, category, date, title and photo and video counts, loads an author avatar image, and sets
 * each conditional part's visibility by whether its value is present. setItemViewData stores the
 * model, sets dirty bit 0x2 and requests a rebind; invalidateAll sets 0x4. When either bit is set
 * (mask 0x6), executeBindings takes and clears the mask, reads the whole model once and writes
 * every view in one pass. The click listener set through setCallbacks is stored without marking
 * anything dirty, so it never causes a rebind by itself.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cache.AppResources;
import app.rallarel.RallaRelAdapter;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.PhotoInfoViewData;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.VideoInfoViewData;
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.BadgeEditorialViewData;
import au.com.sollatra.retailbasemodule.sectionview.rallarel.model.RallaRelSectionVD;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class RallaRelItemBinding extends RallaRelBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Views that have ids but no bound expressions get fixed slots 10 to 13 in the bindings
      // array, after the bound views in slots 0 to 9.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(AppResources.ViewResources.editorialImage, 10);
        sViewsWithIds.put(AppResources.ViewResources.editorialLayout, 11);
        sViewsWithIds.put(AppResources.ViewResources.editorialText, 12);
        sViewsWithIds.put(AppResources.ViewResources.editorialProgress, 13);
  }
  /**
   * The image in slot 2 has no field in the parent binding, so this class keeps it; its visibility
   * follows the model's video play icon flag.
   */
  @NonNull
  private final android.widget.ImageView imageView;
  private long mDirtyFlags = -1L;

  public RallaRelItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Fourteen slots: 0 to 9 for views carrying binding markers, and 10 to 13 from
      // sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RallaRelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the MaterialCardView root. The editorial image, layout, text and progress views
      // come from slots 10 to 13 and are handed to the parent, but executeBindings never writes
      // them.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (au.com.sollatra.retailbasemodule.utils.CircularProgressBar) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
      // Binding tags are cleared only on the views that executeBindings writes.
      this.title.setTag(null);
      this.imageView = (android.widget.ImageView) bindings[2];
      this.imageView.setTag(null);
      this.timestamp.setTag(null);
      this.avatar.setTag(null);
      this.name.setTag(null);
      this.summary.setTag(null);
      this.rallaRelItemImage.setTag(null);
      this.label.setTag(null);
      this.actionText.setTag(null);
      this.footer.setTag(null);
      setRootTag(root);
      // The first bind runs against a null model, so every text is null and the title, image,
      // timestamp, avatar, label and footer are all set to GONE.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 0x4L;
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
    // Two variables are accepted, and the casts assume their matching types. Any other id returns
    // false.
    if (AppResources.BindingVariables.callbacks == variableId) {
      setCallbacks((RallaRelAdapter.ItemClickListener) variable);
    }
    else if (AppResources.BindingVariables.itemViewData == variableId) {
      setItemViewData((RallaRelSectionVD.ItemViewData) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCallbacks(@Nullable RallaRelAdapter.ItemClickListener Callbacks) {
      // Only stores the listener: no dirty bit is set and no rebind is requested, so the views are
      // not refreshed by this call.
      this.callbacks = Callbacks;
  }
  @Override
  public void setItemViewData(@Nullable RallaRelSectionVD.ItemViewData ItemViewData) {
      this.itemViewData = ItemViewData;
      synchronized(this) {
          // OR keeps a pending 0x4 full refresh if one is waiting.
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(AppResources.BindingVariables.itemViewData);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
        case 1 :
            return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the mask under the lock lets a setter that runs during binding set a
        // new bit and schedule another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    RallaRelSectionVD.ItemViewData itemViewData = this.itemViewData;
    MediaInfoViewData itemViewDataMediaInfoVD = null;
    PhotoInfoViewData itemViewDataMediaInfoVDPhotoInfoViewData = null;
    VideoInfoViewData itemViewDataMediaInfoVDVideoInfoViewData = null;
    BadgeEditorialViewData itemViewDataBadge = null;
    java.lang.Boolean itemViewDataDisplayVideoPlayIcon = null;
    java.lang.Integer itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCount = null;
    java.lang.Integer itemViewDataMediaInfoVDVideoInfoViewDataVideoCount = null;
    java.lang.String itemViewDataDate = null;
    java.lang.String itemViewDataDefaultAuthorImageUrl = null;
    java.lang.String itemViewDataAuthorImageUrl = null;
    java.lang.String itemViewDataCategory = null;
    java.lang.String itemViewDataTitle = null;
    java.lang.String itemViewDataAuthorName = null;
    java.lang.String itemViewDataBadgeText = null;
    java.lang.String itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountToString = null;
    java.lang.String itemViewDataMediaInfoVDVideoInfoViewDataVideoCountToString = null;
    boolean itemViewDataDefaultAuthorImageUrlJavaLangObjectNull = false;
    boolean itemViewDataDisplayVideoPlayIconSafeUnbox = false;
    boolean itemViewDataAuthorImageUrlJavaLangObjectNull = false;
    boolean itemViewDataBadgeJavaLangObjectNull = false;
    boolean itemViewDataAuthorNameJavaLangObjectNull = false;
    boolean itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNull = false;
    boolean itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNull = false;
    int itemViewDataDefaultAuthorImageUrlJavaLangObjectNullViewVISIBLEViewGONE = 0;
    int itemViewDataDisplayVideoPlayIconViewVISIBLEViewGONE = 0;
    int itemViewDataBadgeJavaLangObjectNullViewGONEViewVISIBLE = 0;
    int itemViewDataAuthorNameJavaLangObjectNullViewVISIBLEViewGONE = 0;
    int itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNullViewVISIBLEViewGONE = 0;
    int itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNullViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x6L) != 0) {



            // With a null model every getter result stays null, so each later check falls to its
            // hidden or empty outcome.
            if (itemViewData != null) {
                // read itemViewData.mediaInfoVD
                itemViewDataMediaInfoVD = itemViewData.getMediaInfoVD();
                // read itemViewData.date
                itemViewDataDate = itemViewData.getDate();
                // read itemViewData.defaultAuthorImageUrl
                itemViewDataDefaultAuthorImageUrl = itemViewData.getDefaultAuthorImageUrl();
                // read itemViewData.displayVideoPlayIcon
                itemViewDataDisplayVideoPlayIcon = itemViewData.getDisplayVideoPlayIcon();
                // read itemViewData.authorImageUrl
                itemViewDataAuthorImageUrl = itemViewData.getAuthorImageUrl();
                // read itemViewData.badge
                itemViewDataBadge = itemViewData.getBadge();
                // read itemViewData.category
                itemViewDataCategory = itemViewData.getCategory();
                // read itemViewData.title
                itemViewDataTitle = itemViewData.getTitle();
                // read itemViewData.authorName
                itemViewDataAuthorName = itemViewData.getAuthorName();
            }
            // Photo and video info are reached only through a non-null mediaInfoVD, and either one
            // can still be null on its own.
            if (itemViewDataMediaInfoVD != null) {
                // read itemViewData.mediaInfoVD.photoInfoViewData
                itemViewDataMediaInfoVDPhotoInfoViewData = itemViewDataMediaInfoVD.getPhotoInfoViewData();
                // read itemViewData.mediaInfoVD.videoInfoViewData
                itemViewDataMediaInfoVDVideoInfoViewData = itemViewDataMediaInfoVD.getVideoInfoViewData();
            }
            // read itemViewData.defaultAuthorImageUrl != null
            itemViewDataDefaultAuthorImageUrlJavaLangObjectNull = (itemViewDataDefaultAuthorImageUrl) != (null);
            // read safeUnbox(itemViewData.displayVideoPlayIcon)
            itemViewDataDisplayVideoPlayIconSafeUnbox = ViewDataBinding.safeUnbox(itemViewDataDisplayVideoPlayIcon);
            // read itemViewData.authorImageUrl != null
            itemViewDataAuthorImageUrlJavaLangObjectNull = (itemViewDataAuthorImageUrl) != (null);
            // read itemViewData.badge == null
            itemViewDataBadgeJavaLangObjectNull = (itemViewDataBadge) == (null);
            // read itemViewData.authorName != null
            itemViewDataAuthorNameJavaLangObjectNull = (itemViewDataAuthorName) != (null);
        // Bits ORed into the local dirtyFlags record which side of each condition was taken: 0x10
        // or 0x8 for the default author URL, 0x1000 or 0x800 for the play icon, 0x40 or 0x20 for
        // the author URL, 0x100 or 0x80 for the badge, and 0x10000 or 0x8000 for the author name.
        if((dirtyFlags & 0x6L) != 0) {
            if(itemViewDataDefaultAuthorImageUrlJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemViewDataDisplayVideoPlayIconSafeUnbox) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemViewDataAuthorImageUrlJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemViewDataBadgeJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemViewDataAuthorNameJavaLangObjectNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

        // Badge text is read only when a badge exists; otherwise the title gets null text and is
        // hidden.
        if (itemViewDataBadge != null) {
            // read itemViewData.badge.text
            itemViewDataBadgeText = itemViewDataBadge.getText();
        }
        if (itemViewDataMediaInfoVDPhotoInfoViewData != null) {
            // read itemViewData.mediaInfoVD.photoInfoViewData.photoCount
            itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCount = itemViewDataMediaInfoVDPhotoInfoViewData.getPhotoCount();
        }
        if (itemViewDataMediaInfoVDVideoInfoViewData != null) {
            // read itemViewData.mediaInfoVD.videoInfoViewData.videoCount
            itemViewDataMediaInfoVDVideoInfoViewDataVideoCount = itemViewDataMediaInfoVDVideoInfoViewData.getVideoCount();
        }

        // Avatar visibility follows the default author URL only, not the item's author URL. With
        // an author URL but no default URL, the image URI is still set but the avatar is GONE.
        if(itemViewDataDefaultAuthorImageUrlJavaLangObjectNull) {
                itemViewDataDefaultAuthorImageUrlJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        }
        else {
                itemViewDataDefaultAuthorImageUrlJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
        }
        if(itemViewDataDisplayVideoPlayIconSafeUnbox) {
                itemViewDataDisplayVideoPlayIconViewVISIBLEViewGONE = View.VISIBLE;
        }
        else {
                itemViewDataDisplayVideoPlayIconViewVISIBLEViewGONE = View.GONE;
        }
        // A missing badge gives GONE and a present one VISIBLE, matching the inverted flag above.
        if(itemViewDataBadgeJavaLangObjectNull) {
                itemViewDataBadgeJavaLangObjectNullViewGONEViewVISIBLE = View.GONE;
        }
        else {
                itemViewDataBadgeJavaLangObjectNullViewGONEViewVISIBLE = View.VISIBLE;
        }
        if(itemViewDataAuthorNameJavaLangObjectNull) {
                itemViewDataAuthorNameJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        }
        else {
                itemViewDataAuthorNameJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
        }

            // read itemViewData.mediaInfoVD.photoInfoViewData.photoCount != null ? itemViewData.mediaInfoVD.photoInfoViewData.photoCount.toString() : null
            itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountToString = itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCount != null ? itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCount.toString() : null;
            // read itemViewData.mediaInfoVD.photoInfoViewData.photoCount != null
            itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNull = (itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCount) != (null);
            // read itemViewData.mediaInfoVD.videoInfoViewData.videoCount != null
            itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNull = (itemViewDataMediaInfoVDVideoInfoViewDataVideoCount) != (null);
        // Further branch bits: 0x400 or 0x200 for photo count present or absent, and 0x4000 or
        // 0x2000 for the video count.
        if((dirtyFlags & 0x6L) != 0) {
            if(itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNull) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

            // read itemViewData.mediaInfoVD.videoInfoViewData.videoCount != null ? itemViewData.mediaInfoVD.videoInfoViewData.videoCount.toString() : null
            itemViewDataMediaInfoVDVideoInfoViewDataVideoCountToString = itemViewDataMediaInfoVDVideoInfoViewDataVideoCount != null ? itemViewDataMediaInfoVDVideoInfoViewDataVideoCount.toString() : null;

        if(itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNull) {
                itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        }
        else {
                itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
        }
        if(itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNull) {
                itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNullViewVISIBLEViewGONE = View.VISIBLE;
        }
        else {
                itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNullViewVISIBLEViewGONE = View.GONE;
        }
    }
        // Declared outside the block, so it stays null when neither 0x2 nor 0x4 is set. It is read
        // only inside a block guarded by the same mask.
        java.lang.String itemViewDataAuthorImageUrlJavaLangObjectNullItemViewDataAuthorImageUrlItemViewDataDefaultAuthorImageUrl = null;
        if ((dirtyFlags & 0x6L) != 0) {
                // read itemViewData.authorImageUrl != null ? itemViewData.authorImageUrl : itemViewData.defaultAuthorImageUrl
                itemViewDataAuthorImageUrlJavaLangObjectNullItemViewDataAuthorImageUrlItemViewDataDefaultAuthorImageUrl = ((itemViewDataAuthorImageUrlJavaLangObjectNull) ? (itemViewDataAuthorImageUrl) : (itemViewDataDefaultAuthorImageUrl));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each view takes the value shown, whatever its name: the title shows badge text,
            // timestamp the author name, name the category, summary the date, label the photo
            // count, actionText the item title and footer the video count.
            TextViewBindingAdapter.setText(this.title, itemViewDataBadgeText);
            this.title.setVisibility(itemViewDataBadgeJavaLangObjectNullViewGONEViewVISIBLE);
            this.imageView.setVisibility(itemViewDataDisplayVideoPlayIconViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.timestamp, itemViewDataAuthorName);
            this.timestamp.setVisibility(itemViewDataAuthorNameJavaLangObjectNullViewVISIBLEViewGONE);
            ImageViewBindingAdapter.setImageUri(this.avatar, itemViewDataAuthorImageUrlJavaLangObjectNullItemViewDataAuthorImageUrlItemViewDataDefaultAuthorImageUrl);
            this.avatar.setVisibility(itemViewDataDefaultAuthorImageUrlJavaLangObjectNullViewVISIBLEViewGONE);
            // Category, date and title have no visibility rule, so these views stay visible even
            // when their text is null.
            TextViewBindingAdapter.setText(this.name, itemViewDataCategory);
            TextViewBindingAdapter.setText(this.summary, itemViewDataDate);
            TextViewBindingAdapter.setText(this.label, itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountToString);
            this.label.setVisibility(itemViewDataMediaInfoVDPhotoInfoViewDataPhotoCountJavaLangObjectNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.actionText, itemViewDataTitle);
            TextViewBindingAdapter.setText(this.footer, itemViewDataMediaInfoVDVideoInfoViewDataVideoCountToString);
            this.footer.setVisibility(itemViewDataMediaInfoVDVideoInfoViewDataVideoCountJavaLangObjectNullViewVISIBLEViewGONE);
        }
  }
}
