/*
 * Adds system bar insets to a view's margins on the chosen sides, using the margins the view had
 * when this was called as the base.
 */
package au.com.sollatra.belloinboxmodule.util

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

fun View.addSystemWindowInsetToMargin(
    left: Boolean = false,
    top: Boolean = false,
    right: Boolean = false,
    bottom: Boolean = false
) {
    // Captured once, so every inset pass starts again from the original margins: a top margin of 8
    // with a 24 status bar gives 32 each time. A view without margin params counts as all zeros
    // and is never changed.
    val defaultMargins = (layoutParams as? ViewGroup.MarginLayoutParams).run {
        listOf(
            this?.leftMargin ?: 0,
            this?.topMargin ?: 0,
            this?.rightMargin ?: 0,
            this?.bottomMargin ?: 0
        )
    }

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            (this as? ViewGroup.MarginLayoutParams)?.setMargins(
                defaultMargins[0] + if (left) insets.getInsets(WindowInsetsCompat.Type.systemBars()).left else 0,
                defaultMargins[1] + if (top) insets.getInsets(WindowInsetsCompat.Type.systemBars()).top else 0,
                defaultMargins[2] + if (right) insets.getInsets(WindowInsetsCompat.Type.systemBars()).right else 0,
                defaultMargins[3] + if (bottom) insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom else 0
            )
        }
        // Returned unconsumed so child views still receive the insets.
        insets
    }
}
