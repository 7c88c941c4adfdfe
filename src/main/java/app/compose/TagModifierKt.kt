/*
 * Tags the modifier for UI tests, giving valueOrDefault "NoTag" as the fallback for the tag.
 */
package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.sollatra.basemodule.util.valueOrDefault

fun Modifier.applyTag(tag: String?): Modifier {
    return this.then(
        Modifier
            .testTag(
                tag.valueOrDefault("NoTag")
            )
    )
}
