package com.sollatra.torq_android_shared.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Whenever window insets are applied, sets the bottom padding to the padding the view had
 * when this was called plus the navigation bar inset.
 */
fun View.applyBottomInsetPadding() {
    // Captured once, so each inset pass adds to the starting padding instead of stacking. For
    // example, 16 + 48 stays 64 on every pass, not 112.
    val originalBottomPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

        val totalBottomPadding = originalBottomPadding + navigationBarInsets.bottom
        view.updatePadding(bottom = totalBottomPadding)

        // Insets are returned unconsumed, so child views still receive them.
        insets
    }
}

/**
 * Whenever window insets are applied, sets the top padding to the padding the view had
 * when this was called plus the status bar inset.
 */
fun View.applyTopInsetPadding() {
    val originalTopPadding = paddingTop
    // A view holds one such listener, so calling two of these helpers on the same view keeps only
    // the last.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

        val totalTopPadding = originalTopPadding + navigationBarInsets.top
        view.updatePadding(top = totalTopPadding)

        insets
    }
}

/**
 * Whenever window insets are applied, sets the top and bottom padding to the padding the view had
 * when this was called plus the system bar insets.
 */
fun View.applyVerticalInsetPadding() {
    val originalTopPadding = paddingTop
    val originalBottomPadding = paddingBottom

    // systemBars covers both the status and navigation bars.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        val totalTopPadding = originalTopPadding + navigationBarInsets.top
        val totalBottomPadding = originalBottomPadding + navigationBarInsets.bottom
        view.updatePadding(top = totalTopPadding, bottom = totalBottomPadding)

        insets
    }
}

/**
 * The same helpers called with the view as argument.
 */
object WindowInsetsPadding {
    @JvmStatic
    fun applyBottomInsetPadding(view: View) = view.applyBottomInsetPadding()

    @JvmStatic
    fun applyTopInsetPadding(view: View) = view.applyTopInsetPadding()

    @JvmStatic
    fun applyVerticalInsetPadding(view: View) = view.applyVerticalInsetPadding()
}
