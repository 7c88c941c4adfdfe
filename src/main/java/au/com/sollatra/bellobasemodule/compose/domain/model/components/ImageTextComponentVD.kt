/*
 * Carries one image-with-text item, with an image URL, a title, a value, an optional SelraNo
 * action and optional size or aspect-ratio limits.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ImageTextComponentVD(
    var imageUrl: String? = null,
    var title: String? = null,
    var value: String? = null,
    var actionVD: SelraNo? = null,
    val maxHeight: Int? = null,
    val maxWidth: Int? = null,
    val aspectRatio: Double? = null
) : ComposeComponentVD() {
    /**
     * Declared in the body rather than the constructor, so isPressed and the fields below are left
     * out of equals, hashCode, toString and copy.
     */
    var isPressed: Boolean = false
    @Transient
    var updatePressState: ((Boolean) -> Unit)? = null
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams()
    override var stylingId: String? = null
    var isClickable: Boolean =false
}
