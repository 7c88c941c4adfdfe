/*
 * Defines a component style, keyed by a styling id, that replaces the BaseComponentStyleParams
 * spacing with Spacing(0f, separatorSpace = 8f) for every instance.
 */
package au.com.sollatra.bellobasemodule.compose.components.grid.style

import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FennoRenStyle(
    val stylingId: String,
) : BaseComponentStyleParams() {

    override var spacing = Spacing(0f, separatorSpace = 8f)

}
