/*
 * Keeps the container style but replaces its spacing with only a bottom padding of 24. The
 * parent's 12 padding and separator space are not passed here.
 */
package au.com.sollatra.bellobasemodule.compose.components.image.style

import au.com.sollatra.bellobasemodule.compose.utils.styling.Space
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ImageSelectorStyleMinoLio(stylingId: String? = null) : ImageSelectorStyle() {

    override var spacing: Spacing = Spacing(padding = Space(bottom = 24f))
}
