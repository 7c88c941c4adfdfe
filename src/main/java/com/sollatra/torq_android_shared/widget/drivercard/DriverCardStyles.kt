package com.sollatra.torq_android_shared.widget.drivercard

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.image.TQImageViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DriverCardStyles() {

    val borderWidth get() = 1F

    val borderColorToken get() = ColorDictionary.BORDER_MUTED.token

    /**
     * Six slots go to ofSizes: the first three lay the card out vertically, the last three
     * horizontally.
     */
    val orientationSizes get() = SizeDeviceUtils.ofSizes(
        "vertical",
        "vertical",
        "vertical",
        "horizontal",
        "horizontal",
        "horizontal"
    )

    val focusWidth get() = 1F
    val spacingSmall get() = 8F
    val spacingLarge get() = 24F
    val spacingMedium get() = 18F
    val spacingBase get() = 16F
    val spacingXSmall get() = 12F

    // The widget asks for these six by role. Which spacing value each role had is not known; the
    // mapping below is a best guess from the values above. widthRatio 0.8 is the value the
    // widget's own comment gives.
    fun cornerRadius(): Float = spacingXSmall
    fun widthRatio(): Float = 0.8F
    fun horizontalPadding(): Float = spacingLarge
    fun padding(): Float = spacingBase
    fun verticalStartPadding(): Float = spacingMedium
    fun spacing(): Float = spacingSmall

    /**
     * This uses the same split as orientationSizes: small-screen heading in the first three slots,
     * large-screen in the rest.
     */
    val headingSizes get() = SizeDeviceUtils.ofSizes(
        "heading-small-screen-small",
        "heading-small-screen-small",
        "heading-small-screen-small",
        "heading-small-screen-large",
        "heading-small-screen-large",
        "heading-small-screen-large"
    )

    /**
     * Changes the given object in place and returns it. Only a TQImageViewData is touched; any
     * other type comes back unchanged.
     */
    fun applyImagePadding(typeBase: TQTypeBase): TQTypeBase = typeBase.apply {
        if(this is TQImageViewData){
            fillWidth = true
        }
    }
}
