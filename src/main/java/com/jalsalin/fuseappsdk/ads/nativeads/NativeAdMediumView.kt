package com.jalsalin.fuseappsdk.ads.nativeads

import android.content.Context
import android.util.AttributeSet
import com.jalsalin.fuseappsdk.LayoutIds

/**
 * The [NativeAdMediumView] displays native ads using the medium layout. Creation of the native ad
 * happens in two steps: inflating the xml layout resource and then populating the newly created
 * view with the content of the native ad when you call [setNativeAd].
 */
class NativeAdMediumView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : NativeAdBaseView(context, attrs, defStyleAttr, defStyleRes, LayoutIds.nativeAdMedium)
