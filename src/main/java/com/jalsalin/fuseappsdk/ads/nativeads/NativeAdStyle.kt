/*
 * Holds optional styling for a native ad: typeface, text size, text color and background for the
 * call-to-action, headline, body and price elements, plus one background for the whole ad. The
 * setters are private, so values can only be assigned from inside the class or its nested builder.
 */
package com.jalsalin.fuseappsdk.ads.nativeads

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NativeAdStyle {

    /**
     * A null field means the view keeps its own value; NativeAdView2 skips null CTA fields.
     */
    var ctaTypeface: Typeface? = null
        private set
    /**
     * 0f marks an unset size; NativeAdView2 applies the CTA size only when it is above 0.
     */
    var ctaTextSize: Float = 0f
        private set
    var ctaTextColor: Int? = null
        private set
    var ctaBackground: ColorDrawable? = null
        private set

    var headlineTypeface: Typeface? = null
        private set
    var headlineTextSize: Float = 0f
        private set
    var headlineTextColor: Int? = null
        private set
    var headlineBackground: ColorDrawable? = null
        private set

    var bodyTypeface: Typeface? = null
        private set
    var bodyTextSize: Float = 0f
        private set
    var bodyTextColor: Int? = null
        private set
    var bodyBackground: ColorDrawable? = null
        private set

    var priceTypeface: Typeface? = null
        private set
    var priceTextSize: Float = 0f
        private set
    var priceTextColor: Int? = null
        private set
    var priceBackground: ColorDrawable? = null
        private set

    var adBackground: ColorDrawable? = null
        private set

    class NativeAdStyleBuilder {
        val style = NativeAdStyle()

    }
}
