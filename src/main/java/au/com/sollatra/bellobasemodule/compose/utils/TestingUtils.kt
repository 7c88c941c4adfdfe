package au.com.sollatra.bellobasemodule.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import au.com.sollatra.bellobasemodule.util.orElse

/**
 * Helper function for adding test tag
 *
 * @param tag testTag to be added
 *
 */
fun Modifier.addTestTag(tag: String?): Modifier = then(Modifier.testTag(tag.orElse(NO_TAG)))

/**
 * Used when the tag is null, so the element is still tagged and can be found in tests.
 */
private const val NO_TAG = "NoTag"
