/*
 * Alert text component data: a TextIconComponentVD for the content, plus a background colour given
 * either as a Long or as a String.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextIconComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * backgroundColor and backgroundColorString are both nullable and independent; nothing here
 * chooses one over the other, so either, both or neither may be set.
 */
@Instrumented
class AlertTextComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    private val iconUrl: String? = null,
    val textIcon: TextIconComponentVD? = null,
    val backgroundColor: Long? = null,
    val backgroundColorString: String? = null
) : ComposeComponentVD()
