/*
 * Maps a switch's checked flag and ComponentState to fixed sizes, padding and design-token names
 * as strings. Each getter recomputes its value on every read and keeps no state between calls. The
 * token methods share one pattern: a when on the state inside each checked branch, where unlisted
 * states fall to an else default. DISABLED yields a disabled token whether the switch is checked
 * or not.
 */
package com.sollatra.torq_android_shared.widget.tqswitch

import app.design.TQTypography
import app.theme6.SmallCornerShape
import com.sollatra.torq_android_shared.utils.dictionary.FontFamilyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TextDecorationDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSwitchStyle(val showIcon: Boolean) {
    val icon
        get() = SmallCornerShape.shape
    val iconSize: Float
        get() = 18.0F
    
    fun getSpacing(isChecked: Boolean): ComponentSpacing {
        // Values go to ComponentSpacing.Padding in list order, so the 8 moves from first place
        // when checked (8, 3, 3, 3) to second when unchecked (3, 8, 3, 3).
        val padding = if (isChecked) 
            listOf(8.0F, 3.0F, 3.0F, 3.0F)
        else 
            listOf(3.0F, 8.0F, 3.0F, 3.0F)
            
        return ComponentSpacing.Padding(
            padding[0],
            padding[1],
            padding[2],
            padding[3]
        )
    }
    
    /**
     * The ACTIVE branches match their else defaults, so only DISABLED changes the result, giving
     * foregrounddisabled in both checked states.
     */
    fun getLabelToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            when (state) {
                ComponentState.ACTIVE -> "accentsubtle"
                ComponentState.DISABLED -> "foregrounddisabled"
                else -> "accentsubtle"
            }
        } else {
            when (state) {
                ComponentState.ACTIVE -> "foregroundextrasubtle"
                ComponentState.DISABLED -> "foregrounddisabled"
                else -> "foregroundextrasubtle"
            }
        }
    }
    
    fun getForegroundToken(): String = "foregrounddefault"
    
    /**
     * When checked, only HOVER gets accentstrong and DISABLED gets backgrounddisabled; every other
     * state gets accentdefault. When unchecked, every state but DISABLED gets backgroundmuted.
     */
    fun getBackgroundToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            when (state) {
                ComponentState.ENABLED, ComponentState.FOCUS -> "accentdefault"
                ComponentState.HOVER -> "accentstrong"
                ComponentState.ACTIVE -> "accentdefault"
                ComponentState.DISABLED -> "backgrounddisabled"
                else -> "accentdefault"
            }
        } else {
            when (state) {
                ComponentState.ACTIVE -> "backgroundmuted"
                ComponentState.DISABLED -> "backgrounddisabled"
                else -> "backgroundmuted"
            }
        }
    }
    
    /**
     * The checked branch matches getBackgroundToken except that DISABLED maps to borderdisabled.
     * When unchecked, HOVER is the only state that gets a stronger token.
     */
    fun getBorderToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            when (state) {
                ComponentState.ENABLED, ComponentState.FOCUS -> "accentdefault"
                ComponentState.HOVER -> "accentstrong"
                ComponentState.ACTIVE -> "accentdefault"
                ComponentState.DISABLED -> "borderdisabled"
                else -> "accentdefault"
            }
        } else {
            when (state) {
                ComponentState.ENABLED, ComponentState.FOCUS -> "borderdefault"
                ComponentState.HOVER -> "borderstrong"
                ComponentState.ACTIVE -> "borderdefault"
                ComponentState.DISABLED -> "borderdisabled"
                else -> "borderdefault"
            }
        }
    }
    
    /**
     * Always returns 5, whatever the checked flag.
     */
    fun getTrackRadius(isChecked: Boolean): Float {
        return 5.0F
    }
    
    val textSize: Float
        get() = 12.0F
    val focusWidth: Float
        get() = 3.0F
    
    /**
     * A checked switch draws no border (0); an unchecked one draws a 1-wide border.
     */
    fun getBorderWidth(isChecked: Boolean): Float {
        return when {
            isChecked -> 0.0F
            else -> 1.0F
        }
    }
    
    val thumbSize: Float
        get() = 8.0F
    
    /**
     * A checked thumb is backgroundcanvas for ENABLED, FOCUS and HOVER, and accentsubtle
     * otherwise. Each unchecked state has its own token, and unlisted states share ACTIVE's
     * accentstrong.
     */
    fun getThumbToken(state: ComponentState, isChecked: Boolean): String {
        return if (isChecked) {
            when (state) {
                ComponentState.DISABLED -> "foregrounddisabled"
                ComponentState.ACTIVE -> "accentsubtle"
                ComponentState.ENABLED , ComponentState.FOCUS, ComponentState.HOVER -> "backgroundcanvas"
                else -> "accentsubtle"
            }
        } else {
            when (state) {
                ComponentState.DISABLED -> "foregrounddisabled"
                ComponentState.ACTIVE -> "accentstrong"
                ComponentState.HOVER -> "accentdefault"
                ComponentState.FOCUS -> "foregroundextrasubtle"
                ComponentState.ENABLED -> "foregrounddefault"
                else -> "accentstrong"
            }
        }
    }

    val fullRadius: Float
        get() = 9999.0F
    
    /**
     * Always returns 4, whatever the checked flag.
     */
    fun getTrackOffset(isChecked: Boolean): Float {
        return 4.0F
    }
    /**
     * Builds a new TQTypography on each read from the Roboto, normal-weight and no-decoration
     * dictionary tokens.
     */
    val textStyle: TQTypography
        get() = TQTypography(
            FontFamilyDictionary.ROBOTO.token,
            15,
            0.0F,
            WeightDictionary.NORMAL.token,
            TextDecorationDictionary.NONE.token,
            20.0F,
            23.0F
        )
}
