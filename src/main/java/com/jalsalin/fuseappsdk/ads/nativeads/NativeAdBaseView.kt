/*
 * Shows a GMS native ad inside an inflated layout, fills its asset views and offers optional
 * restyling. The constructor inflates the given layout resource, and onFinishInflate looks up the
 * asset views. setNativeAd destroys the previously held ad, writes the new ad's texts and images,
 * registers the asset views with nativeAdView and hands the ad to it last. setStyles stores a
 * NativeAdStyle and reapplies it. destroyAds frees the held ad and the GMS view. getSections
 * exposes the ad's response info.
 */
package com.jalsalin.fuseappsdk.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalsalin.fuseappsdk.LayoutIds
import com.jalsalin.fuseappsdk.ResourceIds
import com.jalsalin.fuseappsdk.utils.describeResponse
import com.jalsalin.mobile.shared.ui.SectionProvider

open class NativeAdBaseView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        layoutResourceId: Int = LayoutIds.nativeAdDefault
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), SectionProvider {

    /**
     * Kept so the next setNativeAd, destroyAds and getSections can reach the current ad.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Kept so that applyStyles can be run again without the style being passed in.
     */
    private var styles : NativeAdStyle? = null

    /**
     * Protected view references can be used by subclasses. Each one is null when the inflated
     * layout lacks that id.
     */
    protected var nativeAdView: NativeAdView? = null
    private var headlineView: TextView? = null
    private var secondaryView: TextView? = null

    protected var bodyView: TextView? = null
    protected var iconView: ImageView? = null
    protected var mediaView: MediaView? = null

    protected var callToActionView: Button? = null
    protected var background: ConstraintLayout? = null
    protected var adChoicesView: AdChoicesView? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Subclasses pick the layout through layoutResourceId. Every layout is expected to use the
        // ids looked up in onFinishInflate.
        inflater.inflate(layoutResourceId, this)
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating children into this view does not call this view's onFinishInflate. It is
        // called by hand so the view fields are filled before setNativeAd or setStyles runs.
        onFinishInflate()
    }

    /**
     * True only for a non-blank store with a null or blank advertiser. For example, store "Play"
     * with advertiser " " gives true.
     */
    private fun hasOnlyStore(nativeAd: NativeAd): Boolean {
        val hasStore = !nativeAd.store.isNullOrBlank()
        val hasAdvertiser = !nativeAd.advertiser.isNullOrBlank()
        return hasStore && !hasAdvertiser
    }

    /**
     * A null rating or a rating of 0 or less means no rating is shown.
     */
    private fun hasStarRating(nativeAd: NativeAd): Boolean {
        val starRating = nativeAd.starRating
        return starRating != null && starRating > 0
    }

    /**
     * Destroys the [NativeAd] object that was passed to [setNativeAd] and the underlying
     * [NativeAdView].
     */
    fun destroyAds() {
        // The held ad is destroyed first and then the GMS view. The nativeAd reference is not
        // cleared here.
        nativeAd?.destroy()
        nativeAdView?.destroy()
    }

    /**
     * Use this method to apply NativeAdStyle to the NativeAdView, which is populated with
     * NativeAd object provided.
     */
    open fun setStyles(styles: NativeAdStyle) {
        this.styles = styles
        applyStyles()
    }

    /**
     * Applies the styles to the actual views
     */
    open fun applyStyles() {
        // With no style set, nothing is changed, but the view is still invalidated and laid out
        // again.
        styles?.let { style: NativeAdStyle ->
            style.adBackground?.let {
                background?.background = it
                headlineView?.background = it
                secondaryView?.background = it
                bodyView?.background = it
            }

            style.headlineTypeface?.let { headlineView?.typeface = it }
            style.bodyTypeface?.let { secondaryView?.typeface = it }
            style.priceTypeface?.let { bodyView?.typeface = it }
            style.ctaTypeface?.let { callToActionView?.typeface = it }

            style.headlineTextColor?.let { headlineView?.setTextColor(it) }
            style.bodyTextColor?.let { secondaryView?.setTextColor(it) }
            style.priceTextColor?.let { bodyView?.setTextColor(it) }
            style.ctaTextColor?.let { callToActionView?.setTextColor(it) }

            // A size of 0 or less leaves the size from the layout unchanged. The setter treats the
            // value as sp.
            if (style.ctaTextSize > 0) {
                callToActionView?.textSize = style.ctaTextSize
            }
            if (style.headlineTextSize > 0) {
                headlineView?.textSize = style.headlineTextSize
            }
            if (style.bodyTextSize > 0) {
                secondaryView?.textSize = style.bodyTextSize
            }
            if (style.priceTextSize > 0) {
                bodyView?.textSize = style.priceTextSize
            }

            // Per-view backgrounds run after adBackground, so they replace it on the views they
            // target.
            style.ctaBackground?.let { callToActionView?.background = it }
            style.headlineBackground?.let { headlineView?.background = it }
            style.bodyBackground?.let { secondaryView?.background = it }
            style.priceBackground?.let { bodyView?.background = it }
        }

        // Redraws and remeasures the view, since colours, typefaces and text sizes may have
        // changed.
        invalidate()
        requestLayout()
    }

    /**
     * A helper method that is used to format the star rating of the native ad.
     * @param starRating the raw value of star rating as provided by GMS.
     *
     * @return the textual representation of the star rating (using stars).
     */
    protected fun formatStars(starRating: Double?): String? {
        // Values are truncated to whole stars. For example, 4.7 gives four filled stars and 0.5
        // gives null.
        return if (starRating == null) {
            null
        } else if (starRating >= 5) {
            "★★★★★"
        } else if (starRating >= 4) {
            "★★★★☆"
        } else if (starRating >= 3) {
            "★★★☆☆"
        } else if (starRating >= 2) {
            "★★☆☆☆"
        } else if (starRating >= 1) {
            "★☆☆☆☆"
        } else {
            null
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById(ResourceIds.nativeAdView)
        headlineView = findViewById(ResourceIds.headline)
        secondaryView = findViewById(ResourceIds.secondary)
        bodyView = findViewById(ResourceIds.body)
        callToActionView = findViewById(ResourceIds.callToAction)
        iconView = findViewById(ResourceIds.icon)
        mediaView = findViewById(ResourceIds.media)
        background = findViewById(ResourceIds.background)
        adChoicesView = findViewById(ResourceIds.adChoices)
    }

    /**
     * Populates the layout of the [NativeAdBaseView] with the content of [nativeAd] and registers
     * the asset views with the GMS [nativeAdView] so that it can track clicks on them.
     */
    open fun setNativeAd(nativeAd: NativeAd) {
        // The old ad is destroyed before the new one replaces it in the field.
        this.nativeAd?.destroy()
        this.nativeAd = nativeAd
        // With no nativeAdView in the layout, the ad is stored but no view is filled.
        nativeAdView?.let { adView ->
            nativeAd.let { ad ->
                adView.callToActionView = callToActionView
                // Registering these views lets the GMS view attribute clicks to the matching
                // assets.
                adView.headlineView = headlineView
                adView.iconView = iconView
                adView.mediaView = mediaView
                adView.adChoicesView = adChoicesView
                adView.visibility = View.VISIBLE

                // Exactly one branch below assigns this value, and only one of the rating, store
                // or advertiser roles is registered. A rating of 0.5 picks the rating branch, but
                // formatStars returns null, so the secondary view shows no text.
                val secondaryViewText: String?

                when {
                    // Priority is star rating, then store (only when no advertiser is
                    // present), then advertiser, else empty text. The secondary view is
                    // registered under the matching asset role.
                    hasStarRating(ad)              -> {
                        adView.starRatingView = secondaryView
                        secondaryViewText = formatStars(ad.starRating)
                    }
                    hasOnlyStore(ad)               -> {
                        adView.storeView = secondaryView
                        secondaryViewText = ad.store
                    }
                    !ad.advertiser.isNullOrBlank() -> {
                        adView.advertiserView = secondaryView
                        secondaryViewText = ad.advertiser
                    }
                    else                           -> {
                        secondaryViewText = ""
                    }
                }

                headlineView?.text = ad.headline

                callToActionView?.text = ad.callToAction

                secondaryView?.text = secondaryViewText

                // Shows the icon when the ad has one, hides the icon slot otherwise
                ad.icon?.let { icon ->
                    iconView?.visibility = View.VISIBLE
                    // The icon is shown only when the ad supplies one.
                    iconView?.setImageDrawable(icon.drawable)
                } ?: run {
                    iconView?.visibility = View.GONE
                }

                bodyView?.text = ad.body
                // A null or empty body leaves empty text, so the body view is hidden.
                val contentExists = bodyView?.text?.isNotEmpty() ?: false
                bodyView?.visibility = if (contentExists) View.VISIBLE else View.GONE
                // The body view is registered even when it is hidden.
                adView.bodyView = bodyView

                // Ensures that the aspect ratio of the media view matches the media content's ratio
                mediaView?.run {
                    ad.mediaContent?.also {
                        // This cast requires the media view's parent to be a ConstraintLayout.
                        val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                        // "H" means the height is computed from the width. An aspectRatio of 1.5
                        // gives "H,1.5:1", so a width of 300px gets a height of 200px.
                        val mediaRatio = "H,${it.aspectRatio}:1"
                        constraintLayoutParams.dimensionRatio = mediaRatio
                    }
                }

                // Called last, so the GMS view sees the assets already filled and registered.
                adView.setNativeAd(ad)
            }
        }
    }

    override fun getSections(): List<SectionProvider.Section> {
        // Returns one section when the held ad's response info can be described, and an empty list
        // otherwise, including when no ad has been set.
        nativeAd?.responseInfo?.describeResponse()?.let { section ->
            return listOf(section)
        }

        return emptyList()
    }
}
