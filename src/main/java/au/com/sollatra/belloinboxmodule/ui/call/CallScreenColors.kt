/*
 * Defines the fixed, fully opaque ARGB colors of the call screens, with a darker pressed shade for
 * both the end-call and answer-call buttons.
 */
package au.com.sollatra.belloinboxmodule.ui.call

import androidx.compose.ui.graphics.Color

/**
 * Both background grays hold the same value, so they currently render identically.
 */
internal val CallScreenBackgroundDimGray = Color(0xFF414345)
internal val CallScreenBackgroundLDarkGray = Color(0xFF414345)
internal val EndCallButtonBackgroundRed = Color(0xFFFF3A32)
internal val EndCallButtonBackgroundRed_Pressed = Color(0xFFD12E28)
internal val CallScreenButtonActiveBackground = Color(0xFFF5F5F5)
internal val AnswerCallButtonBackgroundGreen_Pressed = Color(0xFF28A83B)
internal val AnswerCallButtonBackgroundGreen = Color(0xFF30CC47)
