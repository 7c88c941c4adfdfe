package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

/**
 * dialogProperties is never null, so callers need no null check; by default the dialog cannot be
 * dismissed by back press or an outside tap.
 */
data class DialogComponentVD(
    var toolbarComponentVD: ToolbarComponentVD? = null,
    var dialogProperties: DialogComponentPropertiesVD = DialogComponentPropertiesVD(),
): ComposeComponentVD() {
    // Kept out of the constructor so equals, hashCode and copy use only the dialog content
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams()
    override var stylingId: String? = null
}
