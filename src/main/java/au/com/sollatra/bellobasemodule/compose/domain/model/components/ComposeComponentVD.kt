/*
 * Base for serializable component view data, where each subclass supplies its own style and
 * styling id.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

import java.io.Serializable

abstract class ComposeComponentVD : Serializable {
    abstract var composeComponentStyle: IComponentStyleParams
    abstract var stylingId: String?
    var dialogStylingId: String? = null
    @Transient var onValidateField: (() -> Unit)? = null
}
