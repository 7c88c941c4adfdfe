/*
 * Describes a toolbar component: an optional title and a back icon, which defaults to
 * BackIcon.BACK, plus the style fields that ComposeComponentVD requires.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals and copy cover all four constructor properties.
 */
@Instrumented
data class ToolbarComponentVD(
        var title: String? = null,
        var backIcon: BackIcon = BackIcon.BACK,
        override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
        override var stylingId: String? = null
) : ComposeComponentVD()
