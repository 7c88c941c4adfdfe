// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

interface MediaContent {
    val aspectRatio: Float
    val duration: Float
    val videoController: VideoController
    var mainImage: Drawable?

    fun hasVideoContent(): Boolean
}
