/*
 * View data for an advert's navigation controls: separate resume, restore and mark-as-sold
 * buttons, plus a manage dropdown.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * manageAdDropDown pairs a String with the list of controls it offers; each button and the
 * dropdown are nullable, so any of them may be absent.
 */
@Instrumented
class AdvertNavigationComponentVD(
    val resumeAdBtn: BaseControlViewData? = null,
    val restoreBtn: BaseControlViewData? = null,
    val markAsSoldBtn: BaseControlViewData? = null,
    val manageAdDropDown: Pair<String, List<BaseControlViewData>>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
