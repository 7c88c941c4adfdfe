package com.sollatra.torq_android_shared.widget.drilldown.toolbar

import app.design.TQTypography
import app.theme6.RobotoMediumLabelStyle
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

/**
 * Colour token and label style for the segment tabs of the drill-down toolbar. The selected tab
 * takes the accent colour and the others the default foreground, as the minimal tabs do
 * (TabIndicatorStyle.getTextColorName for an enabled tab).
 */
internal class SegmentTabColors {

    fun getTokenBy(selected: Boolean): String =
        if (selected) ColorDictionary.ACCENT_DEFAULT.token else ColorDictionary.FOREGROUND_DEFAULT.token

    fun textStyle(): TQTypography = RobotoMediumLabelStyle.style
}
