/*
 * Mutable data holder for a button component, joining a title, SelraNo, button type, icon and icon
 * position with name, email, phone and postCode strings and the styling fields that
 * ComposeComponentVD requires.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.sectionview.approved.model.IconPositionType

/**
 * Every property has a default, so ButtonComponentVD() builds an empty button with
 * BaseComponentStyleParams styling.
 */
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
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
