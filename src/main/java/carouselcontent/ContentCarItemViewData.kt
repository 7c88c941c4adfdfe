/*
 * Pairs an optional native custom-format ad with three string keys, labelled image, text and link.
 */
package carouselcontent

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class ContentCarItemViewData(
    val nativeCustomFormatAd: NativeCustomFormatAd?,
    val imageKey: String,
    val textKey: String,
    val linkKey: String,
)
