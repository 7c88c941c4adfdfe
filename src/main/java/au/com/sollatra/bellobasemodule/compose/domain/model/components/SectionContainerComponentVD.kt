package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Compose view data object for SectionContainerComponent
 */
@Instrumented
data class SectionContainerComponentVD(
    var items: List<SectionViewData>? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
