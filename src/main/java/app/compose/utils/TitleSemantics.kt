package app.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

/**
 * Marks the element as a heading that accessibility services read out as [title]. A null or
 * empty title leaves the modifier as it is.
 */
fun Modifier.withTitle(title: String?): Modifier =
    if (title.isNullOrEmpty()) {
        this
    } else {
        this.semantics(mergeDescendants = true) {
            heading()
            contentDescription = title
        }
    }
