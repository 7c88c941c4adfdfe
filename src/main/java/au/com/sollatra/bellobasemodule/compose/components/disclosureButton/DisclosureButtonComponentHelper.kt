/*
 * Picks which button composable to show based on the action type in the view data's selraNo.
 * Before delegating, it assigns a primary outline style derived from the page styling. Input that
 * is not a ButtonComponentVD, or that has an unmatched or null action type, produces no UI.
 */
package au.com.sollatra.bellobasemodule.compose.components.disclosureButton

import androidx.compose.runtime.Composable

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.StylingWidgetID
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DisclosureButtonComponentHelper {

    companion object {

        @Composable
        fun GetDisclosureButtonComponent(
            pageStyling: String? = null,
            vd: ComposeComponentVD?,
            onClick: ((SelraNo?) -> Unit)?,
        ) {
            // Anything other than a non-null ButtonComponentVD renders nothing.
            val componentVD = vd as? ButtonComponentVD ?: return
            // A null selraNo or a null action type falls into the empty else branch and shows
            // nothing.
            when (componentVD.selraNo?.actionType) {
                "showContactDetails" -> {
                    // The style must be set before the component is called, because
                    // ContactDetailButtonComponent and ContactTimeButtonComponent read
                    // composeComponentStyle while composing.
                    componentVD.composeComponentStyle =
                        StylingWidgetID.from(pageStyling).genericButtonStyle(
                            StylingButtonID.PRIMARY_OUTLINE_BUTTON.id, componentVD.buttonType
                        )
                    ContactDetailButtonComponent(componentVD, onClick)
                }

                "showContactTime" -> {
                    // This is the same style call as in the contact-details branch. Only the
                    // component that gets composed differs.
                    componentVD.composeComponentStyle =
                        StylingWidgetID.from(pageStyling).genericButtonStyle(
                            StylingButtonID.PRIMARY_OUTLINE_BUTTON.id, componentVD.buttonType
                        )
                    ContactTimeButtonComponent(componentVD, onClick)
                }

                else -> {}
            }
        }
    }
}
