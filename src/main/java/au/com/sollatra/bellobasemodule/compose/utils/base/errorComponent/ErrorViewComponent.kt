/*
 * Renders an error panel from an APIErrorViewData, stacking an optional title, an optional
 * message, the action buttons and an optional footer in that order, all centered. ButtonsContainer
 * walks ErrorViewButton in declaration order and keeps each button whose flag is set in the data.
 * ActionButtonComponent then builds that button and sends its tap to the matching listener
 * callback, passing the same data object back. A preview wires sample data with every flag set to
 * a listener that shows a toast per button.
 */
package au.com.sollatra.bellobasemodule.compose.utils.base.errorComponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.components.button.ButtonComponentHelper
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.ErrorViewButtonsListener
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import au.com.sollatra.bellobasemodule.extension.toast
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.SectionTypeID
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID
import au.com.sollatra.bellobasemodule.util.isTrue
import au.com.sollatra.bellobasemodule.util.orElse
import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.bellobasemodule.util.isNotNullNotEmpty
import au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.belloinboxmodule.R

@Composable
fun ErrorViewComponent(
    wrapToMax: Boolean = true,
    data: APIErrorViewData? = null,
    listener: ErrorViewButtonsListener? = null,
) {
    // The safe-call chain gives null when the data, its style or its primary color is missing, and
    // orElse then supplies ColorUtils.Background.
    val bgColor = data?.composeComponentStyle?.primaryBgColor?.getColor().orElse(ColorUtils.Background.getColor())
    // True fills both axes, so the column can center its content in the whole space; false only
    // wraps the width.
    val width = if (wrapToMax) Modifier.fillMaxSize() else Modifier.wrapContentWidth()
    Column(
        modifier = width
            .background(bgColor)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The let skips a null title, and the check inside also skips an empty string, so no empty
        // Text takes a 16dp slot.
        data?.errorTitle?.let { errorTitle ->
            // Title
            if (errorTitle.isNotNullNotEmpty()) {
                Text(
                    text = errorTitle,
                    modifier = Modifier.fillMaxWidth(),
                    style = TextTypography.getOpenSansTextStyle(
                        fontSize = 20f,
                        fontType = FontType.SEMI_BOLD_FONT,
                        textAlignment = TextAlignment.Center
                    ).getTextStyle()
                )
            }
        }
        data?.errorMessage?.let { errorMessage ->
            // Body
            if (errorMessage.isNotNullNotEmpty()) {
                Text(
                    text = errorMessage,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorUtils.TextTertiary.getColor(),
                    style = TextTypography.getOpenSansTextStyle(
                        fontType = FontType.REGULAR_FONT,
                        textAlignment = TextAlignment.Center
                    ).getTextStyle()
                )
            }
        }
        // Runs even when data is null; the buttons then always sit between the message and the
        // footer.
        ButtonsContainer(data, listener)
        data?.footerString?.let { footerMessage ->
            // Footer
            if (footerMessage.isNotNullNotEmpty()) {
                Text(
                    text = footerMessage,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorUtils.TextTertiary.getColor(),
                    style = TextTypography.getOpenSansTextStyle(
                        fontSize = 12f,
                        fontType = FontType.REGULAR_FONT,
                        textAlignment = TextAlignment.Center
                    ).getTextStyle()
                )
            }
        }
    }
}

@Composable
private fun ButtonsContainer(
    data: APIErrorViewData?,
    listener: ErrorViewButtonsListener?
) {
    // The custom button needs both the flag and a non-empty label, because its title comes only
    // from customActionButtonText; with the flag but no text, no button is shown.
    val showCustomAction = data?.showCustomAction.orFalse() && data?.customActionButtonText.isNotNullNotEmpty()
    // Adds 10dp on top of the column's own 16dp spacing, so the buttons sit slightly further below
    // the message.
    Spacer(modifier = Modifier.height(10.dp))
    // values() returns declaration order, so with showTryAgain and showClose set, Try Again is
    // drawn above Close.
    ErrorViewButton.values().forEach { button ->
        val showThis = when (button) {
            ErrorViewButton.SETTINGS -> data?.showSetting.isTrue()
            ErrorViewButton.TRY_AGAIN -> data?.showTryAgain.isTrue()
            ErrorViewButton.CLOSE -> data?.showClose.isTrue()
            ErrorViewButton.CUSTOM_ACTION -> showCustomAction
        }
        if (showThis) {
            ActionButtonComponent(
                button = button,
                data = data,
                listener = listener
            )
        }
    }
}

@Composable
private fun ActionButtonComponent(
    button: ErrorViewButton,
    data: APIErrorViewData?,
    listener: ErrorViewButtonsListener?
) {
    // Fixed buttons take localized resource strings; the custom label is nullable here but
    // non-empty whenever ButtonsContainer lets this branch run.
    val title = when (button) {
        ErrorViewButton.SETTINGS -> stringResource(id = R.string.settings_text)
        ErrorViewButton.TRY_AGAIN -> stringResource(id = R.string.default_btn_error_try_again)
        ErrorViewButton.CLOSE -> stringResource(id = R.string.default_btn_error_close)
        ErrorViewButton.CUSTOM_ACTION -> data?.customActionButtonText
    }
    // Every button shares the same primary rounded style and form-control type; only the title and
    // the callback differ.
    ButtonComponentHelper.GetButtonComponent(
        viewData = ButtonComponentVD(
            title = title,
            buttonType = SectionTypeID.FORM_CONTROL_BUTTON.id,
            stylingId = StylingButtonID.PRIMARY_ROUNDED_BUTTON.id,
        ),
        onAction ={ _ ->
            when (button) {
                ErrorViewButton.SETTINGS -> listener?.onSettingsClick(data)
                ErrorViewButton.TRY_AGAIN -> listener?.onTryAgainClick(data)
                ErrorViewButton.CLOSE -> listener?.onCloseClick(data)
                ErrorViewButton.CUSTOM_ACTION -> listener?.onCustomActionClick(data)
            }
        }
    )
}

/**
 * Sets all four flags and a custom label, so every button appears, in enum order.
 */
@Preview(name = "Error View Component")
@Composable
fun ErrorViewComponentPreview() {
    // The context is read during composition and captured, because the toast callbacks run later,
    // outside composition.
    val context = LocalContext.current
    val data = APIErrorViewData(
        errorTitle = "Error",
        errorMessage = stringResource(id = R.string.default_error_message),
        footerString = "23k23-12332-3kj234-ad23234",
        showSetting = true,
        showTryAgain = true,
        showClose = true,
        showCustomAction = true,
        customActionButtonText = "Custom Action"
    ).apply {
        // Sets the color that ErrorViewComponent reads first for its background.
        this.composeComponentStyle.primaryBgColor = ColorUtils.Background
    }

    val listener = object : ErrorViewButtonsListener {
        override fun onSettingsClick(apiErrorViewData: APIErrorViewData?) {
            context.toast("Settings button clicked")
        }

        override fun onTryAgainClick(apiErrorViewData: APIErrorViewData?) {
            context.toast("Try Again button clicked")
        }

        override fun onCloseClick(apiErrorViewData: APIErrorViewData?) {
            context.toast("Close button clicked")
        }

        override fun onCustomActionClick(apiErrorViewData: APIErrorViewData?) {
            context.toast("Custom action button clicked")
        }
    }

    // wrapToMax keeps its default of true, so the preview fills the available space.
    ErrorViewComponent(
        data = data,
        listener = listener,
    )
}
