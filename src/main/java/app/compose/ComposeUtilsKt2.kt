/*
 * Shared compose helpers: a ready-made information dialog, a pixel-to-dp conversion and a
 * hex-string-to-colour conversion. The dialog is built with ComposeComponentFactory.buildDialog
 * and drawn through DialogComponent, with its title, message and button laid out in a centred
 * column spaced 20dp apart.
 */
package app.compose

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.dialog.compose.DialogComponent
import app.extensions.normalizeHexColor
import au.com.sollatra.basemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.basemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.basemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.sectionview.elrorel.model.SectionTypeID
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import compose.styling.TextStyleMapper
import textstyle.TextStyleFactory

/**
 * Shows a dialog in the SIMPLE dialog style that closes on back press and reports dismissal
 * through onDismiss. The title, message and button are each drawn only when their text is non-null
 * and not empty, so passing only a message gives a dialog with just that text.
 */
@Composable
fun SimpleInformationDialog(
    title: String?,
    message: String?,
    buttonText: String? = null,
    onDismiss: ((Boolean) -> Unit)? = null,
    onButtonClick: (() -> Unit)? = null,
) {
    val dialogProperties =
        DialogComponentPropertiesVD(dismissOnBackPress = true)
    val dialogComponent =
        ComposeComponentFactory.buildDialog(
            stylingId = DialogStyleId.SIMPLE.id,
            dialogProperties = dialogProperties
        )
    DialogComponent(
        dialogComponentVD = dialogComponent,
        onDismissChange = onDismiss
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            title?.takeIf { it.isNotNullOrEmpty() }?.let {
                Text(
                    text = it,
                    style = TextStyleMapper.getTextStyle(
                        (TextStyleFactory.createTextStyling(
                            fontType = FontType.SEMI_BOLD_FONT,
                            fontSize = 18f,
                            textAlign = TextAlignment.Center
                        ))
                    )
                )
            }

            message?.takeIf { it.isNotNullOrEmpty() }?.let {
                Text(
                    text = it,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TextStyleMapper.getTextStyle(
                        (TextStyleFactory.createTextStyling(fontSize = 14f))
                    )
                )
            }

            buttonText?.takeIf { it.isNotNullOrEmpty() }?.let {
                // The click handler is remembered against both callbacks, so it is rebuilt only
                // when one of them changes. If onButtonClick is set, only it runs, because its
                // Unit result is non-null and the elvis branch is skipped. If onButtonClick is
                // null, onDismiss is called with false.
                ButtonComponentHelper.getButtonComponent(
                    vd = ButtonComponentVD(
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
                        buttonType = SectionTypeID.INFO_DIALOG_BUTTON.id,
                        title = it
                    ),
                    onClick = remember(onButtonClick, onDismiss) {
                        { _ ->
                            onButtonClick?.invoke() ?: onDismiss?.invoke(false)
                        }
                    }
                )
            }
        }
    }
}



/**
 * This reads LocalDensity, so it must run inside composition. The result is the dp amount as a
 * plain Float: for example, 100 px at density 2.0 gives 50f.
 */
@Composable
fun Int.pxToDp(): Float =
    (LocalDensity.current.run { this@pxToDp.toDp() }).value

/**
 * The string is normalized first and then parsed by android.graphics.Color.parseColor, which
 * throws IllegalArgumentException for a string it cannot read. The resulting ARGB int is wrapped
 * as a compose Color.
 */
fun String?.hexToColor(): ComposeColor = ComposeColor(Color.parseColor(this.normalizeHexColor()))
