/*
 * Abstract data binding for a listing detail layout with many child views, two bindable variables
 * (expanded and item) and static inflate helpers. Most views arrive as constructor arguments and
 * are stored in final fields. A further group is looked up by id in the root at the end of the
 * constructor, so those fields depend on the inflated layout containing those ids. Subclasses
 * implement setExpanded and setItem, and the getters read the protected fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.LargeResourceIds;
import app.viewdata.ListingItemViewData;

import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.media.viewcomponent.MediaViewComponent;
import au.com.sollatra.retailbasemodule.sectionview.mivinix.viewcomponent.RatingIndicatorView;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class SectionDetailBinding extends ViewDataBinding {
    /**
     * Fields from divider through imagePager are filled from constructor arguments; all are final,
     * so the set of views a binding refers to never changes after construction.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView headerImage;

    /**
     * A Java boolean field, so it starts false and stays false until a subclass assigns it;
     * isExpanded returns it as is.
     */
    @Bindable
    protected boolean expanded;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout leftPanel;
    @NonNull
    public final RelativeLayout rightPanel;
    @NonNull
    public final RelativeLayout topPanel;
    @NonNull
    public final RelativeLayout bottomPanel;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final ImageButton menuButton;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final TextView mileageText;
    @NonNull
    public final TextView yearText;
    /**
     * mainLayout is followed by two Guidelines, which are ConstraintLayout positioning helpers
     * that draw nothing themselves.
     */
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final LinearLayout galleryLayout;
    @NonNull
    public final HeroViewComponent heroSection;
    @NonNull
    public final TextView heroCaptionText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView detailImage;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout sellerLayout;
    @NonNull
    public final ImageView sellerImage;
    @NonNull
    public final ImageView sellerBadgeImage;
    @NonNull
    public final ImageView starOneImage;
    @NonNull
    public final ImageView starTwoImage;
    @NonNull
    public final ConstraintLayout reviewLayout;
    @NonNull
    public final ConstraintLayout reviewInfoLayout;
    @NonNull
    public final ImageView reviewIcon;
    @NonNull
    public final TextView reviewTitleText;
    @NonNull
    public final TextView reviewBodyText;
    @NonNull
    public final TextView reviewDateText;
    @NonNull
    public final TextView reviewAuthorText;
    @NonNull
    public final LinearLayout mediaLayout;
    @NonNull
    public final ImageView mediaIcon;
    @NonNull
    public final LinearLayout mediaControlsLayout;
    @NonNull
    public final ImageView mediaPlayImage;
    @NonNull
    public final MediaViewComponent mediaSection;
    @NonNull
    public final Button mediaButton;
    @NonNull
    public final TextView mediaTitleText;
    @NonNull
    public final TextView mediaCaptionText;
    @NonNull
    public final ImageView mediaPrevImage;
    @NonNull
    public final ImageView mediaNextImage;
    /**
     * One of two DalsaVoSectionViewComponent fields: this one comes from the constructor, while
     * postInfoDalsaVo is looked up by id in the root.
     */
    @NonNull
    public final DalsaVoSectionViewComponent dalsaVoSection;
    @NonNull
    public final TextView complexTitleText;
    @NonNull
    public final TextView complexBodyText;
    @NonNull
    public final TextView complexFooterText;
    @NonNull
    public final ConstraintLayout ratingLayout;
    /**
     * One of two RatingIndicatorView fields: this one is a constructor argument, while
     * ratingIndicatorView is found by id at the end of the constructor.
     */
    @NonNull
    public final RatingIndicatorView sellerRatingIndicator;
    @NonNull
    public final LinearLayout reviewListLayout;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView footerTitleText;
    @NonNull
    public final TextView footerSubtitleText;
    @NonNull
    public final TextView footerPriceText;
    @NonNull
    public final TextView footerNoteText;
    /**
     * The binding only keeps the ViewPager2 reference and sets no adapter on it.
     */
    @NonNull
    public final ViewPager2 imagePager;
    /**
     * This field and every field after it up to buyResultBrandingLogo is not a constructor
     * argument; each is filled by findViewById at the end of the constructor, so it is null when
     * the inflated layout has no view with that id.
     */
    @NonNull
    public final ImageView favoriteSave;
    @NonNull
    public final ImageView manufacterCertifiedImageView;
    @NonNull
    public final TextView nameCity;
    @NonNull
    public final LinearLayout counterAndOtherContainer;
    @NonNull
    public final TextView nameModelCar;
    @NonNull
    public final ImageView iconRightFooter;
    @NonNull
    public final ImageView iconLeftFooter;
    @NonNull
    public final ImageView carFactsReportIcon;
    /**
     * Found by id, unlike sellerRatingIndicator, so it can refer to a different view of the same
     * type.
     */
    @NonNull
    public final RatingIndicatorView ratingIndicatorView;
    @NonNull
    public final DalsaVoSectionViewComponent postInfoDalsaVo;
    @NonNull
    public final LinearLayout informationContainer;
    @NonNull
    public final LinearLayout containerTopBanner;
    @NonNull
    public final LinearLayout containerFooterBanner;
    @NonNull
    public final View separatorPriceAndInfo;
    @NonNull
    public final TextView keySpect1;
    @NonNull
    public final TextView keySpect2;
    @NonNull
    public final TextView keySpect3;
    @NonNull
    public final TextView keySpect4;
    @NonNull
    public final LinearLayout containerSpecialOffer;
    @NonNull
    public final LinearLayout layoutDrive;
    @NonNull
    public final ImageView icoLeftTitle;
    @NonNull
    public final TextView headlineText;
    @NonNull
    public final LinearLayout gcFooterContainer;
    @NonNull
    public final LinearLayout buyResultKeyFeaturesContainer;
    @NonNull
    public final ImageView buyResultBrandingLogo;
    /**
     * Bindable listing data returned by getItem; it stays null until a subclass assigns it.
     */
    @Bindable
    protected ListingItemViewData item;

    /**
     * Stores each view the caller resolved, in the same order as the fields from divider through
     * imagePager, then looks up the rest by id; _localFieldCount goes to ViewDataBinding, which
     * sizes its tracking of observed local fields from it.
     */
    protected SectionDetailBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final View divider,
            final ImageView headerImage, final ConstraintLayout contentLayout,
            final ConstraintLayout footerLayout, final AppCompatButton actionButton,
            final ImageView iconImage, final TextView titleText, final MaterialCardView cardView,
            final ImageView thumbnailImage, final TextView subtitleText,
            final RelativeLayout leftPanel, final RelativeLayout rightPanel,
            final RelativeLayout topPanel, final RelativeLayout bottomPanel,
            final LinearLayout infoLayout, final ConstraintLayout summaryLayout,
            final LinearLayout tagLayout, final View firstDivider, final TextView priceText,
            final View secondDivider, final TextView locationText,
            final ImageButton menuButton, final TextView dateText, final View thirdDivider,
            final ImageView badgeImage, final Button primaryButton,
            final TextView mileageText, final TextView yearText,
            final ConstraintLayout mainLayout, final Guideline startGuideline,
            final Guideline endGuideline, final LinearLayout galleryLayout,
            final HeroViewComponent heroSection, final TextView heroCaptionText,
            final LinearLayout detailsLayout, final ImageView detailImage,
            final TextView detailText, final LinearLayout sellerLayout,
            final ImageView sellerImage, final ImageView sellerBadgeImage,
            final ImageView starOneImage, final ImageView starTwoImage,
            final ConstraintLayout reviewLayout, final ConstraintLayout reviewInfoLayout,
            final ImageView reviewIcon, final TextView reviewTitleText,
            final TextView reviewBodyText, final TextView reviewDateText,
            final TextView reviewAuthorText, final LinearLayout mediaLayout,
            final ImageView mediaIcon, final LinearLayout mediaControlsLayout,
            final ImageView mediaPlayImage, final MediaViewComponent mediaSection,
            final Button mediaButton, final TextView mediaTitleText,
            final TextView mediaCaptionText, final ImageView mediaPrevImage,
            final ImageView mediaNextImage,
            final DalsaVoSectionViewComponent dalsaVoSection,
            final TextView complexTitleText, final TextView complexBodyText,
            final TextView complexFooterText, final ConstraintLayout ratingLayout,
            final RatingIndicatorView sellerRatingIndicator,
            final LinearLayout reviewListLayout, final View bottomDivider,
            final TextView footerTitleText, final TextView footerSubtitleText,
            final TextView footerPriceText, final TextView footerNoteText,
            final ViewPager2 imagePager) {
        // The superclass constructor must run before any field is assigned, and it is where
        // ViewDataBinding records the binding component and the root.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as is; the parameter order must match the order the caller
        // passes views in, or a view ends up in the wrong field with no error if the types still
        // fit.
        this.divider = divider;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.infoLayout = infoLayout;
        this.summaryLayout = summaryLayout;
        this.tagLayout = tagLayout;
        this.firstDivider = firstDivider;
        this.priceText = priceText;
        this.secondDivider = secondDivider;
        this.locationText = locationText;
        this.menuButton = menuButton;
        this.dateText = dateText;
        this.thirdDivider = thirdDivider;
        this.badgeImage = badgeImage;
        this.primaryButton = primaryButton;
        this.mileageText = mileageText;
        this.yearText = yearText;
        this.mainLayout = mainLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.galleryLayout = galleryLayout;
        this.heroSection = heroSection;
        this.heroCaptionText = heroCaptionText;
        this.detailsLayout = detailsLayout;
        this.detailImage = detailImage;
        this.detailText = detailText;
        this.sellerLayout = sellerLayout;
        this.sellerImage = sellerImage;
        this.sellerBadgeImage = sellerBadgeImage;
        this.starOneImage = starOneImage;
        this.starTwoImage = starTwoImage;
        this.reviewLayout = reviewLayout;
        this.reviewInfoLayout = reviewInfoLayout;
        this.reviewIcon = reviewIcon;
        this.reviewTitleText = reviewTitleText;
        this.reviewBodyText = reviewBodyText;
        this.reviewDateText = reviewDateText;
        this.reviewAuthorText = reviewAuthorText;
        this.mediaLayout = mediaLayout;
        this.mediaIcon = mediaIcon;
        this.mediaControlsLayout = mediaControlsLayout;
        this.mediaPlayImage = mediaPlayImage;
        this.mediaSection = mediaSection;
        this.mediaButton = mediaButton;
        this.mediaTitleText = mediaTitleText;
        this.mediaCaptionText = mediaCaptionText;
        this.mediaPrevImage = mediaPrevImage;
        this.mediaNextImage = mediaNextImage;
        this.dalsaVoSection = dalsaVoSection;
        this.complexTitleText = complexTitleText;
        this.complexBodyText = complexBodyText;
        this.complexFooterText = complexFooterText;
        this.ratingLayout = ratingLayout;
        this.sellerRatingIndicator = sellerRatingIndicator;
        this.reviewListLayout = reviewListLayout;
        this.bottomDivider = bottomDivider;
        this.footerTitleText = footerTitleText;
        this.footerSubtitleText = footerSubtitleText;
        this.footerPriceText = footerPriceText;
        this.footerNoteText = footerNoteText;
        // Last of the constructor-supplied views; every field assigned after this comes from the
        // root's own view tree.
        this.imagePager = imagePager;
        // The list item's own views, looked up by id in the inflated layout.
        this.favoriteSave = _root.findViewById(app.resources2.R.id.favoriteSave);
        // findViewById searches _root and all its descendants and returns the first match it
        // meets, so an id used twice in the layout resolves to one view only.
        this.manufacterCertifiedImageView = _root.findViewById(app.resources2.R.id.manufacterCertifiedImageView);
        this.nameCity = _root.findViewById(app.resources2.R.id.nameCity);
        this.counterAndOtherContainer = _root.findViewById(app.resources2.R.id.counterAndOtherContainer);
        this.nameModelCar = _root.findViewById(app.resources2.R.id.nameModelCar);
        this.iconRightFooter = _root.findViewById(app.resources2.R.id.iconRightFooter);
        this.iconLeftFooter = _root.findViewById(app.resources2.R.id.iconLeftFooter);
        // These lookups run after super has returned, so the root is already in place; their order
        // among themselves does not matter because each one only reads the tree.
        this.carFactsReportIcon = _root.findViewById(app.resources2.R.id.carFactsReportIcon);
        this.ratingIndicatorView = _root.findViewById(app.resources2.R.id.ratingIndicatorView);
        // findViewById is generic, so the cast happens at this assignment; a view with this id but
        // of another type throws ClassCastException here during construction.
        this.postInfoDalsaVo = _root.findViewById(app.resources2.R.id.postInfoDalsaVo);
        this.informationContainer = _root.findViewById(app.resources2.R.id.informationContainer);
        this.containerTopBanner = _root.findViewById(app.resources2.R.id.containerTopBanner);
        this.containerFooterBanner = _root.findViewById(app.resources2.R.id.containerFooterBanner);
        this.separatorPriceAndInfo = _root.findViewById(app.resources2.R.id.separatorPriceAndInfo);
        // The four key-spec text views are looked up separately, so each one can be present or
        // absent on its own.
        this.keySpect1 = _root.findViewById(app.resources2.R.id.keySpect1);
        this.keySpect2 = _root.findViewById(app.resources2.R.id.keySpect2);
        this.keySpect3 = _root.findViewById(app.resources2.R.id.keySpect3);
        this.keySpect4 = _root.findViewById(app.resources2.R.id.keySpect4);
        this.containerSpecialOffer = _root.findViewById(app.resources2.R.id.containerSpecialOffer);
        this.layoutDrive = _root.findViewById(app.resources2.R.id.layoutDrive);
        this.icoLeftTitle = _root.findViewById(app.resources2.R.id.icoLeftTitle);
        this.headlineText = _root.findViewById(app.resources2.R.id.headlineText);
        this.gcFooterContainer = _root.findViewById(app.resources2.R.id.gcFooterContainer);
        this.buyResultKeyFeaturesContainer = _root.findViewById(app.resources2.R.id.buyResultKeyFeaturesContainer);
        // A failed lookup gives null rather than throwing, so the constructor completes even when
        // the layout lacks any of these ids.
        this.buyResultBrandingLogo = _root.findViewById(app.resources2.R.id.buyResultBrandingLogo);
    }

    /**
     * isExpanded reports only what a subclass writes into the protected expanded field; this class
     * itself never assigns it.
     */
    public abstract void setExpanded(boolean Expanded);

    /**
     * getItem returns whatever a subclass has stored in item, or null before any assignment.
     */
    public abstract void setItem(ListingItemViewData Item);

    /**
     * Reads the field directly and starts no binding, so it returns the last stored value even
     * before a rebind has run.
     */
    public boolean isExpanded() {
        return expanded;
    }

    @Nullable
    public ListingItemViewData getItem() {
        return item;
    }

    /**
     * Passes DataBindingUtil's process-wide default component, which is null unless one was set
     * with setDefaultComponent.
     */
    @NonNull
    public static SectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Marked deprecated; component goes to the binding library unchanged and may be null.
     */
    @Deprecated
    @NonNull
    public static SectionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        // The binding actually created is the one the library maps to the sectionDetail layout; it
        // must be a SectionDetailBinding subclass, or the implicit cast on return throws
        // ClassCastException.
        return ViewDataBinding.<SectionDetailBinding>inflateInternal(inflater, LargeResourceIds.sectionDetail, parent, attachToParent, component);
    }
}
