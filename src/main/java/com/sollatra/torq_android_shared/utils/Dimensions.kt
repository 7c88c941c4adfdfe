package com.sollatra.torq_android_shared.utils

import androidx.compose.ui.unit.Dp

/**
 * One spacing scale, as provided by the app theme (see SpacingTokens.defaultSpacing and
 * SpacingTokens.compactSpacing).
 */
data class Dimensions(
    val spacing0dot5: Dp,
    val spacing1: Dp,
    val spacing2: Dp,
    val spacing3: Dp,
    val spacing4: Dp,
    val spacing5: Dp,
    val spacing6: Dp,
    val spacing7: Dp,
    val spacing8: Dp,
    val spacing9: Dp,
    val spacing10: Dp,
    val spacing11: Dp,
    val spacing12: Dp,
    val spacing13: Dp,
    val spacing15: Dp,
    val spacing17: Dp,
    val spacing18: Dp,
    val spacing20: Dp,
    val spacing25: Dp,
)
