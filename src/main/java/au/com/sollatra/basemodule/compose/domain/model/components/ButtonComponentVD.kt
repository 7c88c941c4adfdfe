/*
 * Describes a button: an optional title, action object, type string and icon, plus optional
 * contact fields (name, email, phone, post code) and styling. As a data class, equals and copy
 * work over every constructor property.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.utils.IconUtils
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ButtonComponentVD(
    var title: String? = null,
    var selraNo: SelraNo? = null,
    var buttonType: String? = null,
    var icon: IconUtils? = null,
    var iconPositionType: IconPositionType = IconPositionType.RIGHT_POSITION,
    var name: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var postCode: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
