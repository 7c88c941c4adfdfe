/*
 * Describes a dialog with an optional toolbar and its dismissal properties.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

@Instrumented
data class DialogComponentVD (
    var toolbarComponentVD: ToolbarComponentVD? = null,
    var dialogProperties: DialogComponentPropertiesVD = DialogComponentPropertiesVD()
): ComposeComponentVD() {
    /**
     * Body properties rather than constructor ones, so equals, hashCode and copy ignore them, and
     * copy resets them to their defaults.
     */
    override var stylingId: String? = null
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams()
}
