package theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags the element with [tag], so UI tests can find it. */
fun Modifier.withTestTag(tag: String): Modifier = testTag(tag)
