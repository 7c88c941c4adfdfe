/*
 * Selector variant whose spacing sets only the end, to 24, in place of the parent's 12 at the top
 * and end.
 */
package au.com.sollatra.basemodule.compose.components.image.style

import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageSelectorStyleMinoLio(stylingId: String?) : ImageSelectorStyle() {

    override var spacing = Spacing(
        end = 24
    )
}
