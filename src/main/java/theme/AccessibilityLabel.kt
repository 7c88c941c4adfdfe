package theme

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** Gives the element [label] as what accessibility services read out; a null label adds nothing. */
fun Modifier.accessibilityLabel(label: String?): Modifier =
    if (label == null) this else semantics { contentDescription = label }
