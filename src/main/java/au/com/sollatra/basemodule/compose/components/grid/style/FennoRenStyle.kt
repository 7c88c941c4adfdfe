/*
 * Grid style that keeps the base style parameters but sets its spacing to 0 at the top and 8 at
 * the end.
 */
package au.com.sollatra.basemodule.compose.components.grid.style

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FennoRenStyle(private val stylingId: String?) : BaseComponentStyleParams() {
  override var spacing = Spacing(
    top = 0f,
    end = 8f
  )
}
