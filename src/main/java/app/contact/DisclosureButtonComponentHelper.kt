/*
 * Chooses which contact button to draw from the action type in the component's selraNo. A
 * "showContactDetails" action goes to ContactDetailButtonComponent and a "showContactTime" action
 * to ContactTimeButtonComponent. Before handing off, each branch overwrites the shared view-data's
 * composeComponentStyle with a primary-outline style built from title and buttonType.
 */
package app.contact

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.components.StylingWidgetID
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID

class DisclosureButtonComponentHelper {
    /**
     * Being in a companion object, the composable is called through the class name, with no
     * instance.
     */
    companion object {

        @Composable
        fun GetDisclosureButtonComponent(
            title: String? = null,
            componentVD: ComposeComponentVD? = null,
            onClick: ((SelraNo?) -> Unit)? = null,
        ) {
            // Anything other than a non-null ButtonComponentVD renders nothing. Any other action
            // type, or a null action, renders nothing.
            if (componentVD !is ButtonComponentVD) return
            // A null selraNo gives a null action type, which falls to the empty else branch.
            when (componentVD.selraNo?.actionType) {
                "showContactDetails" -> {
                    // This mutates componentVD itself on every composition, and it must come
                    // before the call below, because that composable reads the style first.
                    componentVD.composeComponentStyle =
                        StylingWidgetID.from(title).genericButtonStyle(
                            stylingId = StylingButtonID.PRIMARY_OUTLINE_BUTTON.id,
                            buttonTypeId = componentVD.buttonType
                        )
                    // title here only picks the style; the button's text comes from
                    // componentVD.title.
                    ContactDetailButtonComponent(
                        componentVD = componentVD,
                        onClick = onClick
                    )
                }
                "showContactTime" -> {
                    // The style is built exactly as in the details branch; the two branches differ
                    // only in the composable they call.
                    componentVD.composeComponentStyle =
                        StylingWidgetID.from(title).genericButtonStyle(
                            stylingId = StylingButtonID.PRIMARY_OUTLINE_BUTTON.id,
                            buttonTypeId = componentVD.buttonType
                        )
                    ContactTimeButtonComponent(
                        componentVD = componentVD,
                        onClick = onClick
                    )
                }
                else -> {

                }
            }

        }
    }
}
