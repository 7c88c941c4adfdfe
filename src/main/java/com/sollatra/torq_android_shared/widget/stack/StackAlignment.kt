/*
 * Maps alignment ids from layout data to stack alignment values and turns them into Compose
 * vertical or horizontal alignments. Each axis accepts only the values that make sense for it and
 * falls back otherwise.
 */
package com.sollatra.torq_android_shared.widget.stack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

enum class StackAlignment(val id: String) {
    CENTER("center"),
    BOTTOM("bottom"),
    LEFT("left"),
    RIGHT("right"),
    TOP("top");

    companion object {
        /**
         * The match is exact and case-sensitive on id, so "Center", an unknown string or null all
         * yield null rather than a default.
         */
        fun findById(findValue: String?): StackAlignment? {
            return entries.find { it.id == findValue }
        }

        @Composable
        fun getVerticalAlignment(alignment: StackAlignment?, fallback: Alignment.Vertical? = null): Alignment.Vertical {
            // LEFT and RIGHT have no vertical meaning, so they fall to the else branch along with
            // null and take the fallback, or Top if none is given.
            return when (alignment) {
                TOP -> Alignment.Top
                CENTER -> Alignment.CenterVertically
                BOTTOM -> Alignment.Bottom
                else -> fallback ?: Alignment.Top
            }
        }

        @Composable
        fun getHorizontalAlignment(alignment: StackAlignment?, fallback: Alignment.Horizontal? = null): Alignment.Horizontal {
            // TOP and BOTTOM fall through to the fallback or Start here; Start and End follow
            // layout direction, so RIGHT places content on the left in right-to-left layouts.
            return when (alignment) {
                LEFT -> Alignment.Start
                RIGHT -> Alignment.End
                CENTER -> Alignment.CenterHorizontally
                else -> fallback ?: Alignment.Start
            }
        }
    }
}
