/*
 * Binds a Google native ad to the nativeAdView2 layout and can restyle it. onFinishInflate looks
 * up the child views once inflation ends. setNativeAd then fills those views from the ad,
 * registers them on the wrapping nativeAdView and hands the ad over last. applyStyles recolors the
 * call-to-action and the backgrounds. Binding depends on the lookups, so calling setNativeAd
 * before inflation finishes binds nothing.
 */
package com.jalsalin.fuseappsdk.ads.nativeads

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.fuseappsdk.LayoutIds
import com.jalsalin.fuseappsdk.R

@Instrumented
class NativeAdView2(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : NativeAdBaseView(context, attrs, defStyleAttr, defStyleRes, LayoutIds.nativeAdView2) {
    private var priceView: TextView? = null
    private var headlineView2: TextView? = null
    private var advertiserView: TextView? = null
    private var advertiserContainerView: TextView? = null
    private var nativeAd: NativeAd? = null

    private var style: NativeAdStyle? = null

    /**
     * Each style value is applied only when it is set, but the call-to-action background is
     * replaced by a rounded rectangle in every case.
     */
    override fun applyStyles() {
        style?.let { style ->
            style.adBackground?.let { background?.background = it; bodyView?.background = it }
            style.ctaTypeface?.let { callToActionView?.typeface = it }
            style.ctaTextColor?.let { callToActionView?.setTextColor(it) }
            if (style.ctaTextSize > 0) {
                // TextView.textSize is read as scaled pixels.
                callToActionView?.textSize = style.ctaTextSize
            }
        }

        // CTA view
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // The corner radius is in pixels, not dp.
        shape.cornerRadius = 6F
        // Falls back to the secondary color when there is no style or no CTA background.
        shape.setColor(style?.ctaBackground?.color ?: ContextCompat.getColor(context, R.color.secondary))
        callToActionView?.background = shape

        // Repaints and remeasures the view so the new backgrounds and text size show.
        invalidate()
        requestLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        nativeAdView = findViewById(R.id.adView)
        bodyView = findViewById(R.id.body)
        callToActionView = findViewById<Button>(R.id.callToAction)
        iconView = findViewById(R.id.icon)
        mediaView = findViewById(R.id.mediaContent)
        // This background field holds the root ConstraintLayout view, and applyStyles sets that
        // view's own background.
        background = findViewById<ConstraintLayout>(R.id.layout)
        priceView = findViewById(R.id.price)
        headlineView2 = findViewById(R.id.headline_2)
        advertiserView = findViewById(R.id.advertiser)
        advertiserContainerView = findViewById(R.id.advertiser_container)
    }

    override fun setNativeAd(nativeAd: NativeAd) {
        // Destroys the previously bound ad before replacing it, so only one ad is held at a time.
        this.nativeAd?.destroy()

        this.nativeAd = nativeAd

        // If the ad view was not found, the ad is stored but nothing is bound.
        nativeAdView?.let { adView ->
            adView.callToActionView = callToActionView
            adView.headlineView = headlineView2
            adView.iconView = iconView
            adView.mediaView = mediaView
            adView.adChoicesView = adChoicesView
            adView.visibility = View.VISIBLE

            adView.bodyView = bodyView
            callToActionView?.text = nativeAd.callToAction
            advertiserView?.text = nativeAd.advertiser ?: nativeAd.store
            // Example: if both advertiser and store are null, the text is empty and the container
            // is GONE. If advertiser is null but store is set, the store is shown.
            advertiserContainerView?.visibility = if (advertiserView?.text?.toString()?.isNotEmpty() == true) View.VISIBLE else View.GONE
            val icon = nativeAd.icon

            if (icon != null && iconView != null) {
                iconView?.visibility = View.VISIBLE
                iconView?.setImageDrawable(icon.drawable)
            } else {
                this.iconView?.visibility = View.GONE
            }
            bodyView?.let { body ->
                body.text = nativeAd.body
                // A null body leaves empty text, so the body view is hidden.
                body.visibility = if (body.text.isNotEmpty()) View.VISIBLE else View.GONE
            }
            mediaView?.let { media ->
                nativeAd.mediaContent?.let { mediaContent ->
                    with(media.layoutParams as ConstraintLayout.LayoutParams) {
                        // "H," makes the height follow the width. An aspect ratio of 1.5 gives
                        // "H,1.5:1", so a view 300 px wide gets a height of 200 px.
                        dimensionRatio = "H,${mediaContent.aspectRatio}:1"
                    }
                }
            }
            priceView?.let {
                // With no price, the view shows the star rating formatted by formatStars.
                it.text = nativeAd.price ?: formatStars(nativeAd.starRating)
            }
            headlineView2?.text = nativeAd.headline

            bodyView?.text = nativeAd.body
            // Handed over last, after every asset view is registered and filled.
            adView.setNativeAd(nativeAd)
        }
    }
}
