/*
 * Provides shared Compose helpers: a preview wrapper that paints a surface or background colour
 * behind padded content, and a simple information dialog. The dialog is built from factory-made
 * view data and shows only the title, message and button that are non-empty. It also holds
 * density-based conversions between dp, px and sp that read LocalDensity, so they must run inside
 * composition. Colour converters turn a resource id or a hex string into a Compose Color.
 */
package au.com.sollatra.bellobasemodule.compose.utils

import au.com.sollatra.bellobasemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ToolbarComponentVD
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.components.dialog.DialogComponent
import au.com.sollatra.bellobasemodule.compose.components.dialog.style.DialogStyleId
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.extension.checkHashTagSymbolInColor
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import java.io.IOException

/**
 * The background is applied before the padding, so the padded border is coloured too; the default
 * padding of 12 becomes 12.dp on every side.
 */
@Composable
fun BasePreview(
    padding: Int = 12,
    isSurface: Boolean = true,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                color = (if (isSurface) ColorUtils.Surface else ColorUtils.Background).getColor()
            )
            .padding(padding.dp),
        content = { content() }
    )
}

@Composable
fun SimpleInformationDialog(
    title: String? = null,
    message: String? = null,
    buttonText: String? = null,
    onDialogStateUpdated: ((Boolean) -> Unit)? = null,
    onButtonClickAction: (() -> Unit)? = null,
) {
    // The dialog view data uses the SIMPLE style and a toolbar whose back icon is CLOSE; the
    // content lambda below supplies the body.
    val value = ComponentsFactory.createDialog(
        stylingId = DialogStyleId.SIMPLE.id,
        toolbarComponentVD = ToolbarComponentVD(
            backIcon = BackIcon.CLOSE
        )
    )
    DialogComponent(
        dialogComponentVD = value,
        onDialogStateUpdated = onDialogStateUpdated
    ) {
        // Children sit 20.dp apart and are centred; a skipped title, message or button leaves no
        // gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(space = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The explicit null check smart-casts title to String so it can be passed to Text; the
            // title uses semi-bold 18sp centred text.
            if (title != null && title.isNotNullNotEmpty())
                Text(
                    text = title,
                    style = TextTypography.getOpenSansTextStyle(
                            fontType = FontType.SEMI_BOLD_FONT,
                            fontSize = 18.0f,
                            textAlignment = TextAlignment.Center
                        ).getTextStyle()
                )
            // The message uses the default weight at 14sp, centred, and is hidden when null or
            // empty.
            if (message != null && message.isNotNullNotEmpty())
                Text(
                    text = message,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = TextTypography.getOpenSansTextStyle(
                            fontSize = 14.0f,
                            textAlignment = TextAlignment.Center
                        ).getTextStyle()
                )
            // With no usable buttonText the dialog has no button, so only the toolbar close icon
            // can dismiss it.
            if (buttonText != null && buttonText.isNotNullNotEmpty())
                ButtonComponentHelper.GetButtonComponent(
                    viewData = ButtonComponentVD(
                        title = buttonText,
                        buttonType = SectionTypeID.INFO_DIALOG_BUTTON.id,
                        stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id
                    ),
                    onAction =
                        remember(onButtonClickAction, onDialogStateUpdated) {
                            { _: SelraNo? ->
                                // Falls back to closing the dialog when no button action is given
                                if (onButtonClickAction != null)
                                    onButtonClickAction.invoke()
                                else
                                    if (onDialogStateUpdated != null)
                                        // When neither callback is supplied, a button tap does
                                        // nothing.
                                        onDialogStateUpdated.invoke(false)
                            }
                        }
                )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SimpleInformationDialogPreview() {
    // The action is a non-null no-op, so in the preview the button neither runs anything nor
    // closes the dialog.
    SimpleInformationDialog(
        title = "Not found",
        message = "No matches found for vehicles",
        buttonText = "Close",
        onButtonClickAction = {}
    )
}

/**
 * Converts dp to pixels using the current density, e.g. 10 at density 2.0 gives 20f.
 */
@Composable
fun dpToPx(dp: Int) = with(LocalDensity.current) { dp.dp.toPx() }

/**
 * Treats the Int as dp and expresses it in sp, dividing out the font scale, so text sized this way
 * does not grow with the user's font scale; at font scale 1.0, 16.textDp equals 16.sp.
 */
val Int.textDp
    @Composable get() = with(LocalDensity.current) {
        dp.toSp()
    }

/**
 * Returns the dp amount as a bare Float, e.g. 30 px at density 3.0 gives 10f.
 */
@Composable
fun pxToDp(px: Int) = with(LocalDensity.current) { px.toDp().value }

/**
 * The receiver must be a colour resource id; ContextCompat resolves it against the given context.
 */
fun Int.toColor(context: Context): Color =
    Color(ContextCompat.getColor(context, this))

/**
 * The string goes through checkHashTagSymbolInColor before android.graphics.Color.parseColor,
 * which accepts forms like #RRGGBB or #AARRGGBB and throws IllegalArgumentException for text it
 * cannot parse.
 */
@Throws(IOException::class)
fun String.toColor(): Color {
    return Color(android.graphics.Color.parseColor(this.checkHashTagSymbolInColor()))
}

/**
 * Float overload of the Int version, e.g. 1.5f at density 2.0 gives 3f.
 */
@Composable
fun dpToPx(dp: Float): Float {
    val density = LocalDensity.current
    return with(density) { dp.dp.toPx() }
}
