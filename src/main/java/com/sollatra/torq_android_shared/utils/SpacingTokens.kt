/*
 * Defines two spacing presets of the same Dimensions shape; defaultSpacing steps by 3 dp per index
 * up to spacing12.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.ui.unit.dp

object SpacingTokens {
val defaultSpacing = Dimensions(
    spacing0dot5 = 1.5.dp,
    spacing1 = 3.dp,
    spacing2 = 6.dp,
    spacing3 = 9.dp,
    spacing4 = 12.dp,
    spacing5 = 15.dp,
    spacing6 = 18.dp,
    spacing7 = 21.dp,
    spacing8 = 24.dp,
    spacing9 = 27.dp,
    spacing10 = 30.dp,
    spacing11 = 33.dp,
    spacing12 = 36.dp,
    spacing13 = 0.dp,
    spacing15 = 1.dp,
    spacing17 = 2.dp,
    spacing18 = 3.dp,
    spacing20 = 6.dp,
    spacing25 = 12.dp,
)

/**
 * Every value is defaultSpacing scaled by 4/3 except spacing13, spacing15 and spacing17, which
 * stay the same, e.g. spacing4 goes from 12 dp to 16 dp.
 */
val compactSpacing = Dimensions(
    spacing0dot5 = 2.dp,
    spacing1 = 4.dp,
    spacing2 = 8.dp,
    spacing3 = 12.dp,
    spacing4 = 16.dp,
    spacing5 = 20.dp,
    spacing6 = 24.dp,
    spacing7 = 28.dp,
    spacing8 = 32.dp,
    spacing9 = 36.dp,
    spacing10 = 40.dp,
    spacing11 = 44.dp,
    spacing12 = 48.dp,
    spacing13 = 0.dp,
    spacing15 = 1.dp,
    spacing17 = 2.dp,
    spacing18 = 4.dp,
    spacing20 = 8.dp,
    spacing25 = 16.dp,
)
}
