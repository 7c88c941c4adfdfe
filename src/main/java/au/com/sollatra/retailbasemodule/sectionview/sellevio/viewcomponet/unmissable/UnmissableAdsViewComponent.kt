/*
 * Shows a custom-format native ad as a banner whose link text, logo, icon tint, background and
 * text colour come from named text and image assets of the ad. bindViewData stores the ad and
 * fills the views. It reports an optional third-party impression URL to the given listener,
 * records the impression and starts open measurement on this view; with no ad it hides the three
 * ad views. As an AdEventsListener, onAdShown sends a CTA click to the stored ad, and
 * onAdDismissed hides the view and saves the current UTC day in AppSettings.
 */
package au.com.sollatra.retailbasemodule.sectionview.sellevio.viewcomponet.unmissable

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import databinding.CustomRenderingAdBinding
import app.extensions.normalizeHexColor
import app.extensions.setGone
import app.extensions.setVisible
import app.prefs.AppSettings
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.retailbasemodule.sectionview.sellevio.AdEventsListener
import au.com.sollatra.retailbasemodule.sectionview.sellevio.SelleVioViewData
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import graphics.DrawableTint
import baseview.BaseSectionView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Instrumented
class UnmissableAdsViewComponent(context: Context, attrs: AttributeSet?) : BaseSectionView(
    context, attrs
), AdEventsListener {
    /**
     * Created in init; inflated without attaching and then handed to setContentView from the base
     * class.
     */
    private var binding: CustomRenderingAdBinding? = null
    /**
     * Fallback colours used when the ad has no colour asset or the value fails to parse; because
     * they are fields, the last accepted value carries over to later binds.
     */
    private var textColor = "#FFFFFF"
    private var backgroundColor = "#FFFFFF"
    /**
     * Kept after bindViewData so that onAdShown acts on the same ad; it is null when the last
     * bound data had no ad.
     */
    private var nativeAd: NativeCustomFormatAd? = null

    init {
        inflateLayout()
    }

    /**
     * Does nothing without a view to measure, and the safe calls make a null ad a no-op.
     */
    private fun startOpenMeasurement(ad: NativeCustomFormatAd?, viewToTrack: View?) {
        if (viewToTrack != null) {
            ad?.displayOpenMeasurement?.setView(viewToTrack)
            ad?.displayOpenMeasurement?.start()
        }
    }
    private fun inflateLayout() {
        binding = CustomRenderingAdBinding.inflate(LayoutInflater.from(context), this, false).apply {
            setContentView(root)
        }
    }
    fun bindViewData(selleVioViewData: SelleVioViewData, record3rdPartyTrackingListener : Record3rdPartyTrackingListener?) {
        nativeAd = selleVioViewData.nativeAd
        // These logs record only whether the ad and the listener are null.
        LogInstrumentation.d("customAds",(nativeAd == null).toString())
        LogInstrumentation.d("record3rdParty",(record3rdPartyTrackingListener == null).toString())
        binding?.let {
            // Exposes this component to the layout through its selleVio binding variable.
            it.selleVio = this
            nativeAd?.let {
                it.let {
                    binding?.apply {
                        homeUnmissableAdsLinkTextTextView.setVisible()
                        homeUnmissableAdsLogoImageView.setVisible()
                        homeUnmissableAdsIconImageView.setVisible()
                        homeUnmissableAdsLinkTextTextView.text = it.getText(UnmissableAdsOptions.CTA.option)?.toString()
                        homeUnmissableAdsLogoImageView.setImageDrawable(it.getImage(UnmissableAdsOptions.LOGO_FILE.option)?.drawable)
                        try {
                            // The also block only checks that the value parses; if parseColor
                            // throws, the assignment never completes and the previous colour
                            // stays. A missing asset falls back through the elvis.
                            backgroundColor = it.getText(UnmissableAdsOptions.COLOUR.option)?.toString()
                                ?.also { c -> Color.parseColor(c.normalizeHexColor()) } ?: backgroundColor
                        } catch (e: Throwable) {
                            LogInstrumentation.e("Error backGroundColor",e.toString())
                        }
                        try {
                            textColor = it.getText(UnmissableAdsOptions.TEXT_COLOUR.option)?.toString()
                                ?.also { c -> Color.parseColor(c.normalizeHexColor()) } ?: textColor
                        } catch (e: Throwable) {
                            LogInstrumentation.e("Error textColor",e.toString())
                        }
                        // The accepted strings are parsed again here to apply them.
                        container.setBackgroundColor(Color.parseColor(backgroundColor.normalizeHexColor()))
                        homeUnmissableAdsLinkTextTextView.setTextColor(Color.parseColor(textColor.normalizeHexColor()))
                        DrawableTint.setTintColor(homeUnmissableAdsIconImageView.drawable, Color.parseColor(textColor.normalizeHexColor()))
                        val impressionUrl = it.getText(UnmissableAdsOptions.RD_PARTY_IMPRESSION.option)?.toString()
                        // Only a non-null, non-empty URL is reported, which is what backs the !!
                        // below.
                        if (impressionUrl.isNotNullOrEmpty()) {
                            record3rdPartyTrackingListener?.onImpressionUrl(impressionUrl!!)
                        }
                        LogInstrumentation.d(" Set attributes",homeUnmissableAdsLinkTextTextView.text.toString())
                        // The impression is recorded and measurement started only after all the
                        // views are filled.
                        it.recordImpression()
                        startOpenMeasurement(it, this@UnmissableAdsViewComponent)

                    }
                }
            } ?: run {
                // Without an ad, only the three ad views are hidden; the container colour stays as
                // it was last set.
                binding?.apply {
                    homeUnmissableAdsLinkTextTextView.setGone()
                    homeUnmissableAdsLogoImageView.setGone()
                    homeUnmissableAdsIconImageView.setGone()
                }
            }
        }
    }

    /**
     * Sends a click on the CTA asset to the bound ad; does nothing if no ad is bound.
     */
    override fun onAdShown() {
        nativeAd?.performClick(UnmissableAdsOptions.CTA.option)


    }

    /**
     * Stores the day as yyyy-MM-dd in UTC, so the saved day does not depend on the device zone;
     * for example, 08:00 local time in UTC+10 is 22:00 UTC and saves the previous day.
     */
    override fun onAdDismissed() {
         this.setGone()
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(date)


        LogInstrumentation.d(" setCloseDate",dateFormat)
        AppSettings.setUnmissableAdCloseDate(dateFormat)

    }
    /**
     * Asset names passed to getText and getImage; each string must match an asset name in the ad's
     * custom format, or that lookup finds no value.
     */
    enum class UnmissableAdsOptions(val option :String){
        RD_PARTY_IMPRESSION("3rdpartyimpression"),
        CTA("CTA"),
        COLOUR("colour"),
        LOGO_FILE("LogoFile"),
        TEXT_COLOUR("textcolor"),
    }


}
