package app.resources3

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The badge drawn over a navigation button: a small dot when the text is empty, else the text
 * in the badge.
 */
@Composable
fun NavBadgeUI(badge: String) {
    if (badge.isEmpty()) {
        Badge()
    } else {
        Badge { Text(text = badge) }
    }
}
