package badge

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The count badge of a tab or an icon. A null [text] draws no badge; an empty one draws the small
 * dot badge with no number.
 */
@Composable
fun CountBadge(text: String?) {
    text ?: return
    Badge {
        if (text.isNotEmpty()) {
            Text(text)
        }
    }
}
