/*
 * Binds a ListingItemViewData and an expanded flag onto a detail layout of 73 mapped view slots.
 * Each setter stores the value, sets a dirty bit under the instance lock, notifies listeners and
 * requests a rebind. executeBindings takes a snapshot of the bits and clears them, then reads the
 * item into locals once. From those it derives texts, drawables and visibilities, and writes only
 * the view group whose bits are set. Item views refresh on bit 0x1 or 0x4, and the top panel on
 * 0x2 or 0x4. The constructor fills the superclass views from the slot array and then invalidates
 * everything so the first pass sets every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.BindingVariables;
import resources.Drawables;
import app.resources2.ViewIds;
import app.viewdata.ListingItemViewData;
import compat.ContextDrawables;

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData;
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.viewHolder.ImageBindingsKt;
import au.com.sollatra.buyingmodule.ui.stock.listing.model.DisplayPriceDataView;
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.RatingIndicatorView;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ListingDetailBindingImpl extends SectionDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps layout view ids to slots 22 through 72 of the bindings array that the constructor
        // requests from mapBindings. Slot 0 is the root layout.
        sViewsWithIds.put(ViewIds.VIEW_22, 22);
        sViewsWithIds.put(ViewIds.VIEW_23, 23);
        sViewsWithIds.put(ViewIds.VIEW_24, 24);
        sViewsWithIds.put(ViewIds.VIEW_25, 25);
        sViewsWithIds.put(ViewIds.VIEW_26, 26);
        sViewsWithIds.put(ViewIds.VIEW_27, 27);
        sViewsWithIds.put(ViewIds.VIEW_28, 28);
        sViewsWithIds.put(ViewIds.VIEW_29, 29);
        sViewsWithIds.put(ViewIds.VIEW_30, 30);
        sViewsWithIds.put(ViewIds.VIEW_31, 31);
        sViewsWithIds.put(ViewIds.VIEW_32, 32);
        sViewsWithIds.put(ViewIds.VIEW_33, 33);
        sViewsWithIds.put(ViewIds.VIEW_34, 34);
        sViewsWithIds.put(ViewIds.VIEW_35, 35);
        sViewsWithIds.put(ViewIds.VIEW_36, 36);
        sViewsWithIds.put(ViewIds.VIEW_37, 37);
        sViewsWithIds.put(ViewIds.VIEW_38, 38);
        sViewsWithIds.put(ViewIds.VIEW_39, 39);
        sViewsWithIds.put(ViewIds.VIEW_40, 40);
        sViewsWithIds.put(ViewIds.VIEW_41, 41);
        sViewsWithIds.put(ViewIds.VIEW_42, 42);
        sViewsWithIds.put(ViewIds.VIEW_43, 43);
        sViewsWithIds.put(ViewIds.VIEW_44, 44);
        sViewsWithIds.put(ViewIds.VIEW_45, 45);
        sViewsWithIds.put(ViewIds.VIEW_46, 46);
        sViewsWithIds.put(ViewIds.VIEW_47, 47);
        sViewsWithIds.put(ViewIds.VIEW_48, 48);
        sViewsWithIds.put(ViewIds.VIEW_49, 49);
        sViewsWithIds.put(ViewIds.VIEW_50, 50);
        sViewsWithIds.put(ViewIds.VIEW_51, 51);
        sViewsWithIds.put(ViewIds.VIEW_52, 52);
        sViewsWithIds.put(ViewIds.VIEW_53, 53);
        sViewsWithIds.put(ViewIds.VIEW_54, 54);
        sViewsWithIds.put(ViewIds.VIEW_55, 55);
        sViewsWithIds.put(ViewIds.VIEW_56, 56);
        sViewsWithIds.put(ViewIds.VIEW_57, 57);
        sViewsWithIds.put(ViewIds.VIEW_58, 58);
        sViewsWithIds.put(ViewIds.VIEW_59, 59);
        sViewsWithIds.put(ViewIds.VIEW_60, 60);
        sViewsWithIds.put(ViewIds.VIEW_61, 61);
        sViewsWithIds.put(ViewIds.VIEW_62, 62);
        sViewsWithIds.put(ViewIds.VIEW_63, 63);
        sViewsWithIds.put(ViewIds.VIEW_64, 64);
        sViewsWithIds.put(ViewIds.VIEW_65, 65);
        sViewsWithIds.put(ViewIds.VIEW_66, 66);
        sViewsWithIds.put(ViewIds.VIEW_67, 67);
        sViewsWithIds.put(ViewIds.VIEW_68, 68);
        sViewsWithIds.put(ViewIds.VIEW_69, 69);
        sViewsWithIds.put(ViewIds.VIEW_70, 70);
        sViewsWithIds.put(ViewIds.VIEW_71, 71);
        sViewsWithIds.put(ViewIds.VIEW_72, 72);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It is used only to clear its tag in the
     * constructor.
     */
    private final ConstraintLayout rootLayout;

    @Override
    public void setItem(ListingItemViewData item) {
        // The value is written before the lock is taken, and only the dirty bit is set under
        // synchronization. The next executeBindings pass reads whatever value is current at that
        // time.
        this.mItem = item;
        synchronized(this) {
            // OR keeps bits from other pending changes. For example, setExpanded followed by
            // setItem before a rebind leaves 0x3, so both view groups refresh.
            mDirtyFlags |= 0x1L;

        }
        notifyPropertyChanged(BindingVariables.ITEM);
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // Bit 0x2 selects only the top panel write in executeBindings and leaves the item
            // views untouched.
            mDirtyFlags |= 0x2L;

        }
        notifyPropertyChanged(BindingVariables.EXPANDED);
        super.requestRebind();
    }


    // dirty bits: 0x1 item, 0x2 expanded, 0x4 invalidate all; higher bits record evaluated branches
    private long mDirtyFlags = -1;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock. A setter called during the
            // pass then sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListingItemViewData item = mItem;
        boolean expanded = mExpanded;
        // 0x5 is the item bit 0x1 plus the invalidate-all bit 0x4. After only setExpanded,
        // dirtyFlags is 0x2, this mask gives 0, and every item-derived value takes the else
        // branch.
        long itemDirtyFlags = dirtyFlags & 0x5L;
        // Starts as shown. It is cleared below when the hero-missing bit 0x400 is unset, when the
        // item has media, or when a hero exists.
        int mediaPlaceholderShown = 1;
        int menuButtonVisibility;
        Drawable thumbnailDrawable;
        int heroMissing;
        int headerImageVisibility;
        int primaryButtonVisibility;
        Drawable menuButtonDrawable;
        int actionButtonVisibility;
        int subtitleVisibility;
        String price;
        String mediaCaption;
        int yearVisibility;
        String actionButtonLabel;
        String mediaTitle;
        String priceBody;
        String mediaButtonLabel;
        String year;
        String primaryButtonLabel;
        int contentLayoutVisibility;
        String mileage;
        String footerNote;
        String footerTitle;
        int mainLayoutVisibility;
        int mileageVisibility;
        int footerTitleVisibility;
        String priceSubtitle;
        String priceFooter;
        int priceBodyVisibility;
        int mediaButtonVisibility;
        String dealerLogoUrl;
        if (itemDirtyFlags != 0) {
            boolean showMenuButton;
            ButtonViewData actionButtonData;
            DisplayPriceDataView displayPrice;
            ButtonViewData mediaButtonData;
            Boolean menuSelected;
            boolean featured;
            boolean showMainLayout;
            HeroSectionViewData hero;
            // A null item produces null strings, false flags and a null hero. Texts are therefore
            // cleared, most optional views go GONE, and the placeholder can show.
            if (item != null) {
                price = item.getPrice();
                mediaCaption = item.getMediaCaption();
                showMenuButton = item.getShowMenuButton();
                actionButtonData = item.getActionButton();
                mediaTitle = item.getMediaTitle();
                displayPrice = item.getDisplayPrice();
                mediaButtonData = item.getMediaButton();
                year = item.getYear();
                menuSelected = item.getMenuSelected();
                featured = item.getFeatured();
                dealerLogoUrl = item.getDealerBrandingLogoUrl();
                primaryButtonLabel = item.getPrimaryButtonText();
                showMainLayout = item.getShowMainLayout();
                mileage = item.getMileage();
                footerNote = item.getFooterNote();
                footerTitle = item.getFooterTitle();
                hero = item.getHero();
            } else {
                price = null;
                mediaCaption = null;
                showMenuButton = false;
                actionButtonData = null;
                mediaTitle = null;
                displayPrice = null;
                mediaButtonData = null;
                year = null;
                menuSelected = null;
                featured = false;
                dealerLogoUrl = null;
                primaryButtonLabel = null;
                showMainLayout = false;
                mileage = null;
                footerNote = null;
                footerTitle = null;
                hero = null;
            }
            // The higher bits recorded from here on exist only in the local copy and are never
            // written back to mDirtyFlags. Of these, only 0x400 (hero missing) is read later, by
            // the placeholder check.
            if (itemDirtyFlags != 0) {
                dirtyFlags |= showMenuButton ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= featured ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= showMainLayout ? 0x40010L : 0x20008L;
            }
            menuButtonVisibility = showMenuButton ? View.VISIBLE : View.GONE;
            boolean yearEmpty = TextUtils.isEmpty(year);
            // safeUnbox turns a null Boolean into false, so a missing selection state shows the
            // inactive menu icon.
            boolean menuSelectedValue = ViewDataBinding.safeUnbox(menuSelected);
            // The drawable is resolved through the thumbnail view's own context, choosing the
            // featured or not-featured icon from the item flag.
            thumbnailDrawable = ContextDrawables.getDrawable(this.thumbnailimage.getContext(),
                    featured ? Drawables.FEATURED_ICON : Drawables.NOT_FEATURED_ICON);
            boolean dealerLogoUrlEmpty = TextUtils.isEmpty(dealerLogoUrl);
            boolean primaryButtonLabelEmpty = TextUtils.isEmpty(primaryButtonLabel);
            mainLayoutVisibility = showMainLayout ? View.VISIBLE : View.GONE;
            // When showMainLayout is true, the main layout is VISIBLE and the content layout
            // INVISIBLE, so content keeps its space. When it is false, main is GONE and content
            // VISIBLE.
            contentLayoutVisibility = showMainLayout ? View.INVISIBLE : View.VISIBLE;
            boolean mileageEmpty = TextUtils.isEmpty(mileage);
            boolean footerTitleEmpty = TextUtils.isEmpty(footerTitle);
            // Equals 1 when the hero is null, which includes a null item. It drives bit 0x400 and
            // the placeholder check.
            heroMissing = hero == null ? 1 : 0;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= yearEmpty ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= dealerLogoUrlEmpty ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= primaryButtonLabelEmpty ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= mileageEmpty ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= footerTitleEmpty ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bit 0x400 records a missing hero for the placeholder condition evaluated after
                // this block.
                dirtyFlags |= heroMissing != 0 ? 0x400L : 0x200L;
            }
            // The action button, price and media button objects can each be null on their own. A
            // null one yields null text, and the isEmpty checks then hide its view.
            if (actionButtonData != null) {
                actionButtonLabel = actionButtonData.getText();
            } else {
                actionButtonLabel = null;
            }
            if (displayPrice != null) {
                priceSubtitle = displayPrice.getSubtitle();
                priceFooter = displayPrice.getFooter();
                priceBody = displayPrice.getBody();
            } else {
                priceBody = null;
                priceSubtitle = null;
                priceFooter = null;
            }
            if (mediaButtonData != null) {
                mediaButtonLabel = mediaButtonData.getText();
            } else {
                mediaButtonLabel = null;
            }
            // TextUtils.isEmpty is true for both null and "". A year of "" and a missing year both
            // give GONE, while "2019" gives VISIBLE.
            yearVisibility = yearEmpty ? View.GONE : View.VISIBLE;
            headerImageVisibility = dealerLogoUrlEmpty ? View.GONE : View.VISIBLE;
            primaryButtonVisibility = primaryButtonLabelEmpty ? View.GONE : View.VISIBLE;
            mileageVisibility = mileageEmpty ? View.GONE : View.VISIBLE;
            footerTitleVisibility = footerTitleEmpty ? View.GONE : View.VISIBLE;
            boolean actionButtonLabelEmpty = TextUtils.isEmpty(actionButtonLabel);
            boolean priceSubtitleEmpty = TextUtils.isEmpty(priceSubtitle);
            boolean priceBodyEmpty = TextUtils.isEmpty(priceBody);
            boolean mediaButtonLabelEmpty = TextUtils.isEmpty(mediaButtonLabel);
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= menuSelectedValue ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= actionButtonLabelEmpty ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= priceSubtitleEmpty ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= priceBodyEmpty ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= mediaButtonLabelEmpty ? 0x4000L : 0x2000L;
            }
            // Uses the unboxed selection state, so a null menuSelected picks the inactive icon.
            menuButtonDrawable = ContextDrawables.getDrawable(this.menuButton.getContext(),
                    menuSelectedValue ? Drawables.MENU_ICON_ACTIVE : Drawables.MENU_ICON_INACTIVE);
            actionButtonVisibility = actionButtonLabelEmpty ? View.GONE : View.VISIBLE;
            subtitleVisibility = priceSubtitleEmpty ? View.GONE : View.VISIBLE;
            priceBodyVisibility = priceBodyEmpty ? View.GONE : View.VISIBLE;
            mediaButtonVisibility = mediaButtonLabelEmpty ? View.GONE : View.VISIBLE;
        } else {
            // These zero and null values are never applied to views. Every item-view write below
            // is gated by the same 0x5 mask that selects this branch.
            menuButtonDrawable = null;
            thumbnailDrawable = null;
            headerImageVisibility = 0;
            primaryButtonVisibility = 0;
            menuButtonVisibility = 0;
            actionButtonVisibility = 0;
            subtitleVisibility = 0;
            price = null;
            mediaCaption = null;
            yearVisibility = 0;
            heroMissing = 0;
            actionButtonLabel = null;
            mediaTitle = null;
            priceBody = null;
            mediaButtonLabel = null;
            year = null;
            dealerLogoUrl = null;
            primaryButtonLabel = null;
            contentLayoutVisibility = 0;
            mileage = null;
            footerNote = null;
            footerTitle = null;
            mainLayoutVisibility = 0;
            mileageVisibility = 0;
            footerTitleVisibility = 0;
            priceSubtitle = null;
            priceFooter = null;
            priceBodyVisibility = 0;
            mediaButtonVisibility = 0;
        }
        // 0x6 is the expanded bit 0x2 plus the invalidate-all bit 0x4. After only setItem, this
        // mask gives 0 and the top panel is not touched.
        long expandedDirtyFlags = dirtyFlags & 0x6L;
        int topPanelVisibility;
        if (expandedDirtyFlags != 0) {
            if (expandedDirtyFlags != 0) {
                dirtyFlags |= expanded ? 0x400000000L : 0x200000000L;
            }
            // Collapsed hides the top panel entirely with GONE rather than INVISIBLE.
            topPanelVisibility = expanded ? View.VISIBLE : View.GONE;
        } else {
            topPanelVisibility = 0;
        }
        // the placeholder shows only when the item has neither hero nor media
        if ((dirtyFlags & 0x400L) == 0 || (item != null ? item.getMedia() : null) != null) {
            // Example: when setItem gives a hero of null and media of null, bit 0x400 is set and
            // getMedia returns null, so the value stays 1. If the item has media, or the hero bit
            // is absent, the placeholder is hidden.
            mediaPlaceholderShown = 0;
        }
        long placeholderDirtyFlags = dirtyFlags & 0x5L;
        int mediaPlaceholderVisibility;
        if (placeholderDirtyFlags != 0) {
            // A present hero also hides the placeholder, matching the hero-missing bit from the
            // item block.
            if (heroMissing == 0) {
                mediaPlaceholderShown = 0;
            }
            if (placeholderDirtyFlags != 0) {
                dirtyFlags |= mediaPlaceholderShown != 0 ? 0x100000L : 0x80000L;
            }
            // With a value of 1 the next-media image is VISIBLE; with 0 it is GONE.
            mediaPlaceholderVisibility = mediaPlaceholderShown != 0 ? View.VISIBLE : View.GONE;
        } else {
            mediaPlaceholderVisibility = 0;
        }
        // All item views are written together only on the item or invalidate bits. Toggling
        // expanded alone therefore starts no image loads and causes no text resets.
        if ((dirtyFlags & 0x5L) != 0) {
            this.headerimage.setVisibility(headerImageVisibility);
            // The logo URL goes to both headerimage and badgeimage. The header is hidden when the
            // URL is empty, but the URL is still passed to the loader.
            ImageBindingsKt.setImageWithRetailLogo(this.headerimage, dealerLogoUrl);
            this.contentlayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.actionButton, actionButtonLabel);
            this.actionButton.setVisibility(actionButtonVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.thumbnailimage, thumbnailDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, priceSubtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            ImageViewBindingAdapter.setImageDrawable(this.menuButton, menuButtonDrawable);
            this.menuButton.setVisibility(menuButtonVisibility);
            ImageBindingsKt.setImageWithRetailLogo(this.badgeimage, dealerLogoUrl);
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonLabel);
            this.primaryButton.setVisibility(primaryButtonVisibility);
            TextViewBindingAdapter.setText(this.mileageText, mileage);
            this.mileageText.setVisibility(mileageVisibility);
            TextViewBindingAdapter.setText(this.yearText, year);
            this.yearText.setVisibility(yearVisibility);
            this.mainlayout.setVisibility(mainLayoutVisibility);
            TextViewBindingAdapter.setText(this.mediabutton, mediaButtonLabel);
            this.mediabutton.setVisibility(mediaButtonVisibility);
            TextViewBindingAdapter.setText(this.mediatitleText, mediaTitle);
            TextViewBindingAdapter.setText(this.mediaCaptionText, mediaCaption);
            // medianextImage is the only view driven by the placeholder decision.
            this.medianextImage.setVisibility(mediaPlaceholderVisibility);
            TextViewBindingAdapter.setText(this.complexbodyText, priceBody);
            this.complexbodyText.setVisibility(priceBodyVisibility);
            TextViewBindingAdapter.setText(this.complexfooterText, priceFooter);
            TextViewBindingAdapter.setText(this.footertitleText, footerTitle);
            this.footertitleText.setVisibility(footerTitleVisibility);
            TextViewBindingAdapter.setText(this.footernoteText, footerNote);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The top panel is the only view that depends on the expanded variable.
            this.topPanel.setVisibility(topPanelVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 replaces any other pending bits. Because 0x4 falls in both the 0x5 and
            // 0x6 masks, the next pass refreshes every bound view.
            this.mDirtyFlags = 0x4L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the constructor passes a local field count of 0, so
        // no field change ever triggers a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int setVariableId, Object variable)  {
        boolean variableSet = true;
            // Dispatches on the variable id. An unknown id leaves the binding unchanged and
            // returns false.
            if (BindingVariables.ITEM == setVariableId) {

                // The cast throws ClassCastException for any value that is not a
                // ListingItemViewData. A null item is accepted.
                setItem((ListingItemViewData) variable);
            }
            else if (BindingVariables.EXPANDED == setVariableId) {

                // The value must be a non-null Boolean, because unboxing it for
                // setExpanded(boolean) throws NullPointerException on null.
                setExpanded((Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public ListingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 73 slots, indices 0 to 72, which covers the highest slot 72 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ListingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed positionally, so their order must match the superclass constructor
        // parameters. Swapping two entries of the same type would compile but bind the wrong
        // views.
        super(bindingComponent, root, 0
            , (View) bindings[60]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[53]
            , (AppCompatButton) bindings[7]
            , (ImageView) bindings[62]
            , (TextView) bindings[63]
            , (MaterialCardView) bindings[22]
            , (ImageView) bindings[21]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[66]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[71]
            , (LinearLayout) bindings[33]
            , (ConstraintLayout) bindings[23]
            , (LinearLayout) bindings[72]
            , (View) bindings[40]
            , (TextView) bindings[11]
            , (View) bindings[67]
            , (TextView) bindings[64]
            , (ImageButton) bindings[3]
            , (TextView) bindings[47]
            , (View) bindings[65]
            , (ImageView) bindings[15]
            , (Button) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[14]
            , (Guideline) bindings[55]
            , (Guideline) bindings[54]
            , (LinearLayout) bindings[36]
            , (HeroViewComponent) bindings[30]
            , (TextView) bindings[39]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[38]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[41]
            , (ImageView) bindings[42]
            , (ImageView) bindings[24]
            , (ImageView) bindings[68]
            , (ImageView) bindings[70]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[26]
            , (ImageView) bindings[31]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (LinearLayout) bindings[49]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[46]
            , (ImageView) bindings[34]
            , (MediaViewComponent) bindings[29]
            , (Button) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (ImageView) bindings[27]
            , (ImageView) bindings[1]
            , (DalsaVoSectionViewComponent) bindings[48]
            , (TextView) bindings[50]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[45]
            , (RatingIndicatorView) bindings[61]
            , (LinearLayout) bindings[51]
            , (View) bindings[52]
            , (TextView) bindings[19]
            , (TextView) bindings[69]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (ViewPager2) bindings[28]
            );
        // Tags are cleared on the 21 views that executeBindings writes, and on the root layout.
        this.headerimage.setTag(null);
        this.contentlayout.setTag(null);
        this.actionButton.setTag(null);
        this.thumbnailimage.setTag(null);
        this.subtitleText.setTag(null);
        this.topPanel.setTag(null);
        this.priceText.setTag(null);
        this.menuButton.setTag(null);
        this.badgeimage.setTag(null);
        this.primaryButton.setTag(null);
        this.mileageText.setTag(null);
        this.yearText.setTag(null);
        this.mainlayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mediabutton.setTag(null);
        this.mediatitleText.setTag(null);
        this.mediaCaptionText.setTag(null);
        this.medianextImage.setTag(null);
        this.complexbodyText.setTag(null);
        this.complexfooterText.setTag(null);
        this.footertitleText.setTag(null);
        this.footernoteText.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll comes last so the
        // first rebind runs only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }
}
