/*
 * Checks which text NativeAdBaseView puts on its secondary line when it is given an anonymous
 * NativeAd. In that ad, only the headline, the call-to-action and the store are set; the rating,
 * price, advertiser, body, icon and media are null.
 */
package com.jalsalin.fuseappsdk.ads.nativeads

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import com.jalsalin.fuseappsdk.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A native ad's second line shows what the ad names: its rating, its store or its advertiser. */
@RunWith(RobolectricTestRunner::class)
class NativeAdBaseViewTest {

    @Test
    fun anAppAdNamingOnlyItsStoreShowsTheStore() {
        // A fully set-up AppCompatActivity gives the view a themed context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = NativeAdBaseView(activity)
        // With no star rating and no advertiser, the store is the only candidate left for the
        // secondary line.
        view.setNativeAd(object : NativeAd() {
            override val headline = "Car Finder"
            override val body: String? = null
            override val callToAction = "Install"
            override val icon: Image? = null
            override val starRating: Double? = null
            override val store = "Google Play"
            override val price: String? = null
            override val advertiser: String? = null
            override val mediaContent: MediaContent? = null
            override val responseInfo: ResponseInfo? = null
            override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
            override fun destroy() {}
        })
        assertEquals("Google Play", view.findViewById<TextView>(ResourceIds.secondary).text.toString())
    }
}
