package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Default values used by tooltips.
 */
object TooltipDefaults {

    /**
     * Creates a [TooltipColors] that represents the default container, content, and arrow colors
     * of a rich tooltip.
     *
     * @param containerColor the container color of the tooltip.
     * @param titleContentColor the content color of the tooltip's title.
     * @param textContentColor the content color of the tooltip's body text.
     * @param arrowColor the color of the tooltip's arrow.
     */
    @Composable
    fun richTooltipColors(
        containerColor: Color = Color.Unspecified,
        titleContentColor: Color = Color.Unspecified,
        textContentColor: Color = Color.Black,
        arrowColor: Color = Color.DarkGray,
    ): TooltipColors = TooltipColors(
        backgroundColor = containerColor,
        titleColor = titleContentColor,
        contentColor = textContentColor,
        arrowColor = arrowColor,
    )

}
