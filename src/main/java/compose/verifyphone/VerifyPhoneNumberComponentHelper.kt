/*
 * Sends generic compose view data to VerifyPhoneNumberComponent when it is a
 * VerifyPhoneNumberComponentVD, and renders nothing for null or any other type.
 */
package compose.verifyphone

import androidx.compose.runtime.Composable
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.VerifyPhoneNumberComponentVD
import au.com.sollatra.globalsellmodule.ui.components.verifyPhoneNumber.style.VerifyPhoneNumberStyle

class VerifyPhoneNumberComponentHelper {
    companion object {
        @Composable
        fun GetVerifyPhoneNumberComponent(
            vd: ComposeComponentVD?,
            onAction: ((actionVD: SelraNo) -> Unit)?,
        ) {
            when (vd) {
                is VerifyPhoneNumberComponentVD -> {
                    // Replaces any existing style with a fresh VerifyPhoneNumberStyle on each
                    // render because the component reads composeComponentStyle. This changes the
                    // caller's view data object.
                    vd.composeComponentStyle = VerifyPhoneNumberStyle()
                    VerifyPhoneNumberComponent(
                        componentVD = vd,
                        onAction = onAction,
                    )
                }

                else -> {}
            }
        }
    }
}
