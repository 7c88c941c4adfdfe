/*
 * Renders a phone verification block: an optional label, then a row with the current phone number
 * and an optional badge image, then the phone button and sub text through BaseComponentHelper. The
 * number comes from the GenericRequestViewModel's newPhoneNumberState and starts as
 * componentVD.phoneNumber until the first emitted value replaces it. Only the phone button is
 * given onAction; the sub text gets none.
 */
package compose.verifyphone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.globalsellmodule.domain.entity.component.VerifyPhoneNumberComponentVD
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import coil.compose.AsyncImage
import components.BaseComponentHelper
import androidx.compose.ui.res.painterResource
import compose.styling.getTextStyle

@Composable
fun VerifyPhoneNumberComponent(
    componentVD: VerifyPhoneNumberComponentVD,
    onAction: ((actionVD: SelraNo) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    // viewModel() returns the instance held by the current ViewModelStoreOwner, so any composable
    // under that owner asking for this type shares the same phone number state.
    val phoneNumberViewModel: GenericRequestViewModel = viewModel()
    val phoneNumber = phoneNumberViewModel.newPhoneNumberState.collectAsState(initial = componentVD.phoneNumber)

    // Dynamic label
    componentVD.label?.let { label ->
        if (label.isNotNullOrEmpty()) {
            Text(text = label, style = style.primaryTextStyle.getTextStyle())
        }
    }

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Render the phone number text
        getPhoneNumberText(phoneNumber)?.takeIf { text -> text.isNotNullOrEmpty() }?.also {
            // The badge is drawn only beside a non-empty number; with no number, neither the text
            // nor the badge appears, even if badgeUrl is set.
            Text(text = it, style = style.secondaryTextStyle.getTextStyle())

            // Badge image
            componentVD.badgeUrl?.takeIf { url -> url.isNotNullOrEmpty() }?.let { url ->
                AsyncImage(
                    model = url,
                    contentDescription = null,
                    modifier = Modifier.sizeModifier(style.imageSize),
                    placeholder = painterResource(BaseModuleDrawables.imagePlaceholder),
                    error = painterResource(BaseModuleDrawables.imagePlaceholder)
                )

            }
        }
    }

    BaseComponentHelper.RenderBaseComponent(
        components = componentVD.phoneButton,
        onAction = onAction
    )

    // Sub text
    BaseComponentHelper.RenderBaseComponent(
        components = componentVD.subText,
        onAction = null
    )
}

/**
 * Reading State.value during composition subscribes the caller, so each newly emitted number
 * recomposes the row.
 */
private fun getPhoneNumberText(phoneNumber: State<String?>): String? {
    return phoneNumber.value
}
