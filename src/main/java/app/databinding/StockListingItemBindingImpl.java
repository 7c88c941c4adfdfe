/*
 * Fills a stock listing card from a ListingItemViewData and an expanded flag, writing text,
 * drawables and visibility into views held by the SectionDetailBinding base class. Each setter
 * stores its variable, ORs a bit into mDirtyFlags (0x1 item, 0x2 expanded; invalidateAll uses 0x4)
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, derives
 * every display value from the item, and writes the views. Item views are written only when 0x1 or
 * 0x4 is set, and topPanel only when 0x2 or 0x4 is set. mDirtyFlags is the shared mutable state,
 * and every access to it synchronizes on this.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BindingVariables;
import app.resources2.ColorResources2;
import app.resources2.ViewIds;
import app.viewdata.ListingItemViewData;
import androidx.appcompat.content.res.AppCompatResources;

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.DisplayPriceDataView;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class StockListingItemBindingImpl extends SectionDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id take slots 21 to 71 of the array that mapBindings fills. Slots
        // 0 to 20 are not listed here and are filled from the layout itself, with slot 0 being the
        // root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemCardView, 21);
        sViewsWithIds.put(ViewIds.constraintLayout22, 22);
        sViewsWithIds.put(ViewIds.imageView23, 23);
        sViewsWithIds.put(ViewIds.textView24, 24);
        sViewsWithIds.put(ViewIds.constraintLayout25, 25);
        sViewsWithIds.put(ViewIds.imageView26, 26);
        sViewsWithIds.put(ViewIds.viewPager, 27);
        sViewsWithIds.put(ViewIds.mediaViewComponent, 28);
        sViewsWithIds.put(ViewIds.heroViewComponent, 29);
        sViewsWithIds.put(ViewIds.imageView30, 30);
        sViewsWithIds.put(ViewIds.constraintLayout31, 31);
        sViewsWithIds.put(ViewIds.linearLayout32, 32);
        sViewsWithIds.put(ViewIds.imageView33, 33);
        sViewsWithIds.put(ViewIds.imageView34, 34);
        sViewsWithIds.put(ViewIds.linearLayout35, 35);
        sViewsWithIds.put(ViewIds.linearLayout36, 36);
        sViewsWithIds.put(ViewIds.imageView37, 37);
        sViewsWithIds.put(ViewIds.textView38, 38);
        sViewsWithIds.put(ViewIds.view39, 39);
        sViewsWithIds.put(ViewIds.linearLayout40, 40);
        sViewsWithIds.put(ViewIds.imageView41, 41);
        sViewsWithIds.put(ViewIds.textView42, 42);
        sViewsWithIds.put(ViewIds.relativeLayout43, 43);
        sViewsWithIds.put(ViewIds.constraintLayout44, 44);
        sViewsWithIds.put(ViewIds.linearLayout45, 45);
        sViewsWithIds.put(ViewIds.textView46, 46);
        sViewsWithIds.put(ViewIds.dalsaVoSectionView, 47);
        sViewsWithIds.put(ViewIds.linearLayout48, 48);
        sViewsWithIds.put(ViewIds.textView49, 49);
        sViewsWithIds.put(ViewIds.linearLayout50, 50);
        sViewsWithIds.put(ViewIds.view51, 51);
        sViewsWithIds.put(ViewIds.constraintLayout52, 52);
        sViewsWithIds.put(ViewIds.guideline53, 53);
        sViewsWithIds.put(ViewIds.guideline54, 54);
        sViewsWithIds.put(ViewIds.textView55, 55);
        sViewsWithIds.put(ViewIds.textView56, 56);
        sViewsWithIds.put(ViewIds.textView57, 57);
        sViewsWithIds.put(ViewIds.textView58, 58);
        sViewsWithIds.put(ViewIds.view59, 59);
        sViewsWithIds.put(ViewIds.ratingIndicatorView, 60);
        sViewsWithIds.put(ViewIds.imageView61, 61);
        sViewsWithIds.put(ViewIds.textView62, 62);
        sViewsWithIds.put(ViewIds.textView63, 63);
        sViewsWithIds.put(ViewIds.view64, 64);
        sViewsWithIds.put(ViewIds.relativeLayout65, 65);
        sViewsWithIds.put(ViewIds.view66, 66);
        sViewsWithIds.put(ViewIds.imageView67, 67);
        sViewsWithIds.put(ViewIds.textView68, 68);
        sViewsWithIds.put(ViewIds.imageView69, 69);
        sViewsWithIds.put(ViewIds.relativeLayout70, 70);
        sViewsWithIds.put(ViewIds.linearLayout71, 71);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 72 is one more than the highest slot, 71, so every index read in the private constructor is
     * inside the array.
     */
    public StockListingItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or construction throws
     * ClassCastException. The fifth view argument is passed as null, so the matching base field is
     * null for this layout.
     */
    private StockListingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , null
            , (android.widget.ImageView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[71]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[64]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (android.widget.LinearLayout) bindings[35]
            , (au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[33]
            , (au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent) bindings[28]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.RatingIndicatorView) bindings[60]
            , (android.widget.LinearLayout) bindings[50]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Resets to null the tag of each view that executeBindings writes to, and below also the
        // tag of the root layout.
        this.headerImage.setTag(null);
        this.contentLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.subtitleText.setTag(null);
        this.topPanel.setTag(null);
        this.priceText.setTag(null);
        this.menuButton.setTag(null);
        this.badgeImage.setTag(null);
        this.primaryButton.setTag(null);
        this.mileageText.setTag(null);
        this.yearText.setTag(null);
        this.mainLayout.setTag(null);
        // Slot 0 is the root ConstraintLayout, which this class keeps in its own private field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediaButton.setTag(null);
        this.mediaTitleText.setTag(null);
        this.mediaCaptionText.setTag(null);
        this.mediaNextImage.setTag(null);
        this.complexBodyText.setTag(null);
        this.complexFooterText.setTag(null);
        this.footerTitleText.setTag(null);
        this.footerNoteText.setTag(null);
        // setRootTag links this binding to root. invalidateAll runs after all fields are assigned,
        // so the first pass can touch every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls under both masks that executeBindings tests, 0x5 for item views and
                // 0x6 for topPanel, so the next pass rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left by a setter or by invalidateAll counts as pending until executeBindings
        // clears it.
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
        // Dispatches on the BindingVariables id. An unknown id stores nothing and makes the method
        // return false.
        if (BindingVariables.item == variableId) {
            setItem((ListingItemViewData) variable);
        }
        else if (BindingVariables.expanded == variableId) {
            // Expects a non-null Boolean. The value is unboxed to call setExpanded, and null
            // throws NullPointerException.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, ORs 0x1 under the lock, notifies item observers and schedules a pass. A
     * null item is accepted and binds the empty defaults.
     */
    @Override
    public void setItem(@Nullable ListingItemViewData Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    /**
     * Same pattern as setItem with bit 0x2, which on its own only changes topPanel.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.expanded);
        super.requestRebind();
    }

    /**
     * Nothing is observed, since the constructor registers 0 local fields, so a field change never
     * asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside one lock. A setter that runs during this pass then
        // sets a fresh bit and schedules another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the variables once into locals makes the whole pass use a single item and a
        // single expanded value.
        ListingItemViewData item = this.item;
        boolean expanded = this.expanded;
        // Example: after setItem alone the bits are 0x1, so itemFlags is 0x1 and the item views
        // are rewritten. 0x1 & 0x6 is 0, so topPanel keeps its current visibility.
        long itemFlags = dirtyFlags & 0x5L;
        // stays true only while the item has neither a hero section nor media
        boolean heroAndMediaMissing = true;
        int itemShowCompareSaveButtonsVisibility;
        Drawable thumbnailImageDrawable;
        boolean isNullItemHeroSectionViewData;
        int itemDealerBrandingLogoUrlVisibility;
        int itemCtaTextVisibility;
        Drawable menuButtonDrawable;
        int itemDisplayPricePostInfoVisibility;
        int itemDisplayPricePreInfoVisibility;
        String itemBrandingOrSuburb;
        String itemDisplayTitle;
        int itemExternalLinkLinkTextVisibility;
        String itemDisplayLocationOrDefault;
        String itemDisplayPricePreInfo;
        String itemLorriTecButtonTitle4;
        String itemExternalLinkLinkText;
        String itemCtaText;
        int itemIsSponsoredItemInvisibility;
        String itemDisplayLocation;
        String itemSiloTypeFriendlyName;
        String itemFeaturedLabel;
        int itemIsSponsoredItemVisibility;
        int itemDisplayLocationVisibility;
        int itemFeaturedLabelVisibility;
        String itemDisplayPricePostInfo;
        String itemDisplayPricePrice;
        int itemLorriTecButtonTitle4Visibility;
        String itemDealerBrandingLogoUrl;
        if (itemFlags != 0) {
            boolean itemShowCompareSaveButtons;
            DisplayPriceDataView itemDisplayPrice;
            ButtonViewData itemLorriTecButton;
            Boolean itemEnabled;
            boolean itemIsDealerOwned;
            boolean itemIsSponsoredItem;
            HeroSectionViewData itemHeroSectionViewData;
            // Each getter is read once per pass. isSaved() goes through Boolean.TRUE.equals, so a
            // null result is treated like false.
            if (item != null) {
                // read item.brandingOrSuburb
                itemBrandingOrSuburb = item.getBrandingOrSuburb();
                // read item.displayTitle
                itemDisplayTitle = item.getDisplayTitle();
                // read item.showCompareSaveButtons
                itemShowCompareSaveButtons = item.getShowCompareSaveButtons();
                // read item.displayLocationOrDefault
                itemDisplayLocationOrDefault = item.getDisplayLocationOrDefault();
                // read item.displayPrice
                itemDisplayPrice = item.getDisplayPrice();
                // read item.lorriTecButton
                itemLorriTecButton = item.getLorriTecButton();
                // read item.externalLinkLinkText
                itemExternalLinkLinkText = item.getExternalLinkLinkText();
                // read item.enabled
                itemEnabled = item.getEnabled();
                // read item.isDealerOwned
                itemIsDealerOwned = Boolean.TRUE.equals(item.isSaved());
                // read item.dealerBrandingLogoUrl
                itemDealerBrandingLogoUrl = item.getDealerBrandingLogoUrl();
                // read item.ctaText
                itemCtaText = item.getCtaText();
                // read item.isSponsoredItem
                itemIsSponsoredItem = item.isSponsoredItem();
                // read item.displayLocation
                itemDisplayLocation = item.getDisplayLocation();
                // read item.siloTypeFriendlyName
                itemSiloTypeFriendlyName = item.getSiloTypeFriendlyName();
                // read item.featuredLabel
                itemFeaturedLabel = item.getFeaturedLabel();
                // read item.heroSectionViewData
                itemHeroSectionViewData = item.getHeroSectionViewData();
            }
            else {
                // With a null item every string is null and every flag false. The empty tests
                // below then hide most optional views, and the sponsored test shows contentLayout
                // and hides mainLayout.
                itemBrandingOrSuburb = null;
                itemDisplayTitle = null;
                itemShowCompareSaveButtons = false;
                itemDisplayLocationOrDefault = null;
                itemDisplayPrice = null;
                itemLorriTecButton = null;
                itemExternalLinkLinkText = null;
                itemEnabled = null;
                itemIsDealerOwned = false;
                itemDealerBrandingLogoUrl = null;
                itemCtaText = null;
                itemIsSponsoredItem = false;
                itemDisplayLocation = null;
                itemSiloTypeFriendlyName = null;
                itemFeaturedLabel = null;
                itemHeroSectionViewData = null;
            }
            // The branch bits ORed into the local dirtyFlags record which side each choice took.
            // They exist only for this pass, because mDirtyFlags was already cleared.
            if (itemFlags != 0) {
                if (itemShowCompareSaveButtons) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsDealerOwned) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemIsSponsoredItem) {
                        dirtyFlags |= 0x10L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20000L;
                }
            }
            // read item.showCompareSaveButtons ? View.VISIBLE : View.GONE; menuButton shows only with an action
            itemShowCompareSaveButtonsVisibility = ((itemShowCompareSaveButtons && this.menuButton.hasOnClickListeners()) ? (View.VISIBLE) : (View.GONE));
            // read TextUtils.isEmpty(item.externalLinkLinkText)
            boolean isEmptyItemExternalLinkLinkText = TextUtils.isEmpty(itemExternalLinkLinkText);
            // read item.enabled
            boolean itemEnabledValue = ViewDataBinding.safeUnbox(itemEnabled);
            // read drawable for thumbnailImage from item.isDealerOwned
            thumbnailImageDrawable = AppCompatResources.getDrawable(this.thumbnailImage.getContext(), (itemIsDealerOwned) ? (ColorResources2.FavoriteFilled) : (ColorResources2.Stroke));
            // read TextUtils.isEmpty(item.dealerBrandingLogoUrl)
            boolean isEmptyItemDealerBrandingLogoUrl = TextUtils.isEmpty(itemDealerBrandingLogoUrl);
            // read TextUtils.isEmpty(item.ctaText)
            boolean isEmptyItemCtaText = TextUtils.isEmpty(itemCtaText);
            // read item.isSponsoredItem ? View.VISIBLE : View.GONE
            itemIsSponsoredItemVisibility = ((itemIsSponsoredItem) ? (View.VISIBLE) : (View.GONE));
            // read item.isSponsoredItem ? View.INVISIBLE : View.VISIBLE
            itemIsSponsoredItemInvisibility = ((itemIsSponsoredItem) ? (View.INVISIBLE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.displayLocation)
            boolean isEmptyItemDisplayLocation = TextUtils.isEmpty(itemDisplayLocation);
            // read TextUtils.isEmpty(item.featuredLabel)
            boolean isEmptyItemFeaturedLabel = TextUtils.isEmpty(itemFeaturedLabel);
            // read (item.heroSectionViewData) == (null)
            isNullItemHeroSectionViewData = (itemHeroSectionViewData) == (null);

            // Every empty test uses TextUtils.isEmpty, so a null or zero-length string counts as
            // empty and turns the matching view GONE.
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemExternalLinkLinkText) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemDealerBrandingLogoUrl) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemCtaText) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemDisplayLocation) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemFeaturedLabel) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // 0x400 marks a missing hero section. The media check after the expanded block tests
            // this bit, so it must be set before that check.
            if((dirtyFlags & 0x5L) != 0) {
                if(isNullItemHeroSectionViewData) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null displayPrice makes all three price strings null. That hides subtitleText and
            // complexBodyText, while complexFooterText gets null text but keeps its visibility.
            if (itemDisplayPrice != null) {
                // read item.displayPrice.postInfo
                itemDisplayPricePostInfo = itemDisplayPrice.getPostInfo();
                // read item.displayPrice.price
                itemDisplayPricePrice = itemDisplayPrice.getPrice();
                // read item.displayPrice.preInfo
                itemDisplayPricePreInfo = itemDisplayPrice.getPreInfo();
            }
            else {
                itemDisplayPricePreInfo = null;
                itemDisplayPricePostInfo = null;
                itemDisplayPricePrice = null;
            }
            // Without a lorriTecButton the title is null, so mediaButton goes GONE.
            if (itemLorriTecButton != null) {
                // read item.lorriTecButton.title4
                itemLorriTecButtonTitle4 = itemLorriTecButton.getTitle();
            }
            else {
                itemLorriTecButtonTitle4 = null;
            }
            // read TextUtils.isEmpty(item.externalLinkLinkText) ? View.GONE : View.VISIBLE
            itemExternalLinkLinkTextVisibility = ((isEmptyItemExternalLinkLinkText) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.dealerBrandingLogoUrl) ? View.GONE : View.VISIBLE
            itemDealerBrandingLogoUrlVisibility = ((isEmptyItemDealerBrandingLogoUrl) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.ctaText) ? View.GONE : View.VISIBLE
            itemCtaTextVisibility = ((isEmptyItemCtaText) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.displayLocation) ? View.GONE : View.VISIBLE
            itemDisplayLocationVisibility = ((isEmptyItemDisplayLocation) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.featuredLabel) ? View.GONE : View.VISIBLE
            itemFeaturedLabelVisibility = ((isEmptyItemFeaturedLabel) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.displayPrice.postInfo)
            boolean isEmptyItemDisplayPricePostInfo = TextUtils.isEmpty(itemDisplayPricePostInfo);
            // read TextUtils.isEmpty(item.displayPrice.preInfo)
            boolean isEmptyItemDisplayPricePreInfo = TextUtils.isEmpty(itemDisplayPricePreInfo);
            // read TextUtils.isEmpty(item.lorriTecButton.title4)
            boolean isEmptyItemLorriTecButtonTitle4 = TextUtils.isEmpty(itemLorriTecButtonTitle4);

            // itemEnabledValue comes from ViewDataBinding.safeUnbox, so a null enabled counts as
            // false and selects the disabled menu drawable.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemEnabledValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemDisplayPricePostInfo) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemDisplayPricePreInfo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isEmptyItemLorriTecButtonTitle4) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read drawable for menuButton from item.enabled
            menuButtonDrawable = AppCompatResources.getDrawable(this.menuButton.getContext(), (itemEnabledValue) ? (ColorResources2.InfoEnabled) : (ColorResources2.InfoDisabled));
            // read TextUtils.isEmpty(item.displayPrice.postInfo) ? View.GONE : View.VISIBLE
            itemDisplayPricePostInfoVisibility = ((isEmptyItemDisplayPricePostInfo) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.displayPrice.preInfo) ? View.GONE : View.VISIBLE
            itemDisplayPricePreInfoVisibility = ((isEmptyItemDisplayPricePreInfo) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(item.lorriTecButton.title4) ? View.GONE : View.VISIBLE
            itemLorriTecButtonTitle4Visibility = ((isEmptyItemLorriTecButtonTitle4) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            // No item bits: these values are placeholders. The zeros equal View.VISIBLE, but the
            // view updates below run under the same 0x5 test and never apply them.
            menuButtonDrawable = null;
            thumbnailImageDrawable = null;
            itemDealerBrandingLogoUrlVisibility = 0;
            itemCtaTextVisibility = 0;
            itemShowCompareSaveButtonsVisibility = 0;
            itemDisplayPricePostInfoVisibility = 0;
            itemDisplayPricePreInfoVisibility = 0;
            itemBrandingOrSuburb = null;
            itemDisplayTitle = null;
            itemExternalLinkLinkTextVisibility = 0;
            isNullItemHeroSectionViewData = false;
            itemDisplayLocationOrDefault = null;
            itemDisplayPricePreInfo = null;
            itemLorriTecButtonTitle4 = null;
            itemExternalLinkLinkText = null;
            itemDealerBrandingLogoUrl = null;
            itemCtaText = null;
            itemIsSponsoredItemInvisibility = 0;
            itemDisplayLocation = null;
            itemSiloTypeFriendlyName = null;
            itemFeaturedLabel = null;
            itemIsSponsoredItemVisibility = 0;
            itemDisplayLocationVisibility = 0;
            itemFeaturedLabelVisibility = 0;
            itemDisplayPricePostInfo = null;
            itemDisplayPricePrice = null;
            itemLorriTecButtonTitle4Visibility = 0;
        }
        // 0x6 is the expanded bit 0x2 plus the full-invalidate bit 0x4.
        long expandedFlags = dirtyFlags & 0x6L;
        int expandedVisibility;
        if (expandedFlags != 0) {
            if (expandedFlags != 0) {
                if (expanded) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            // read expanded ? View.VISIBLE : View.GONE
            expandedVisibility = ((expanded) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // Placeholder only, since topPanel is written under the same 0x6 test.
            expandedVisibility = 0;
        }
        // read item.mediaViewData only when the hero section is missing
        if ((dirtyFlags & 0x400L) == 0 || ((item != null) ? (item.getMediaViewData()) : (null)) != null) {
            // Example: an item with a hero section sets 0x200, not 0x400, so the first test is
            // true and getMediaViewData is never called. With no hero and no media, both tests
            // fail and the flag stays true. When only expanded is dirty, 0x400 is clear and the
            // flag turns false, but nothing on that path reads it.
            heroAndMediaMissing = false;
        }
        long itemFlagsAfterMedia = dirtyFlags & 0x5L;
        int heroAndMediaMissingVisibility;
        if (itemFlagsAfterMedia != 0) {
            if (!isNullItemHeroSectionViewData) {
                heroAndMediaMissing = false;
            }
            if (itemFlagsAfterMedia != 0) {
                if (heroAndMediaMissing) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // A null item counts as missing both, because its hero is null and the media read
            // yields null, so mediaNextImage is VISIBLE for it.
            heroAndMediaMissingVisibility = ((heroAndMediaMissing) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            heroAndMediaMissingVisibility = 0;
        }
        // One item-driven pass writes all item views together, so a change to any single item
        // property rewrites every one of them.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerImage.setVisibility(itemDealerBrandingLogoUrlVisibility);
            // headerImage is hidden when the logo URL is empty but still receives the URL.
            // badgeImage below receives the same URL and its visibility is left alone.
            au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.ImageBindingsKt.setImageWithRetailLogo(this.headerImage, itemDealerBrandingLogoUrl);
            // Sponsored items make contentLayout INVISIBLE, which keeps its space, and mainLayout
            // VISIBLE. Other items show contentLayout and make mainLayout GONE.
            this.contentLayout.setVisibility(itemIsSponsoredItemInvisibility);
            // The drawable is FavoriteFilled when isSaved() is true and Stroke otherwise, resolved
            // with the thumbnail's own context.
            ImageViewBindingAdapter.setImageDrawable(this.thumbnailImage, thumbnailImageDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, itemDisplayPricePostInfo);
            this.subtitleText.setVisibility(itemDisplayPricePostInfoVisibility);
            TextViewBindingAdapter.setText(this.priceText, itemBrandingOrSuburb);
            // The menu icon follows enabled: InfoEnabled when true, InfoDisabled for false or
            // null.
            ImageViewBindingAdapter.setImageDrawable(this.menuButton, menuButtonDrawable);
            // VISIBLE needs showCompareSaveButtons and a click listener already on menuButton when
            // the pass ran. A listener set later leaves the button GONE until the next item-driven
            // pass.
            this.menuButton.setVisibility(itemShowCompareSaveButtonsVisibility);
            au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.ImageBindingsKt.setImageWithRetailLogo(this.badgeImage, itemDealerBrandingLogoUrl);
            TextViewBindingAdapter.setText(this.primaryButton, itemCtaText);
            this.primaryButton.setVisibility(itemCtaTextVisibility);
            TextViewBindingAdapter.setText(this.mileageText, itemDisplayLocation);
            this.mileageText.setVisibility(itemDisplayLocationVisibility);
            TextViewBindingAdapter.setText(this.yearText, itemExternalLinkLinkText);
            this.yearText.setVisibility(itemExternalLinkLinkTextVisibility);
            this.mainLayout.setVisibility(itemIsSponsoredItemVisibility);
            TextViewBindingAdapter.setText(this.mediaButton, itemLorriTecButtonTitle4);
            this.mediaButton.setVisibility(itemLorriTecButtonTitle4Visibility);
            TextViewBindingAdapter.setText(this.mediaTitleText, itemDisplayLocationOrDefault);
            TextViewBindingAdapter.setText(this.mediaCaptionText, itemDisplayTitle);
            this.mediaNextImage.setVisibility(heroAndMediaMissingVisibility);
            TextViewBindingAdapter.setText(this.complexBodyText, itemDisplayPricePreInfo);
            this.complexBodyText.setVisibility(itemDisplayPricePreInfoVisibility);
            TextViewBindingAdapter.setText(this.complexFooterText, itemDisplayPricePrice);
            TextViewBindingAdapter.setText(this.footerTitleText, itemFeaturedLabel);
            this.footerTitleText.setVisibility(itemFeaturedLabelVisibility);
            TextViewBindingAdapter.setText(this.footerNoteText, itemSiloTypeFriendlyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only an expanded change or a full invalidate reaches here, and topPanel is VISIBLE
            // only while expanded is true.
            this.topPanel.setVisibility(expandedVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFF;
}
