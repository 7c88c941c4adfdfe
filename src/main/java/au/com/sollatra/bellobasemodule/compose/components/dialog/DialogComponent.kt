/*
 * Shows a Compose dialog whose size, shape, background colour, spacing and dismiss behaviour all
 * come from a DialogComponentVD, with an optional toolbar stacked above the caller's content. The
 * component never hides itself. Every close request goes through onDialogStateUpdated, so the
 * caller owns the visibility flag and must stop composing DialogComponent when that callback
 * fires, as the preview does with showDialog. Toolbar back clicks use onToolbarBackAction when
 * given and fall back to onDialogStateUpdated(false).
 */
package au.com.sollatra.bellobasemodule.compose.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import au.com.sollatra.bellobasemodule.compose.components.toolbar.ToolbarComponent
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentPropertiesVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.color
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.compose.utils.styling.isFillMaxSize

import kotlin.Pair

@Composable
fun DialogComponent(
    dialogComponentVD: DialogComponentVD,
    enabledActionButtonState: Boolean = true,
    onToolbarBackAction: (() -> Unit)? = null,
    onToolbarSubActions: Pair<String, () -> Unit>? = null,
    onDialogStateUpdated: ((Boolean) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
) {
    val composeComponentStyle = dialogComponentVD.composeComponentStyle
    // Setting usePlatformDefaultWidth to false lifts the platform's default dialog width limit, so
    // the width comes only from getComponentSizeModifier below. Back-press and outside-click
    // dismissal follow the view data's flags.
    val dialogProperties = dialogComponentVD.dialogProperties.run {
        DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth = false)
    }
    // The lambda is remembered per style and callback, so a new one is built only when either
    // changes. A dismiss reports isFillMaxSize() of the component size rather than a constant: a
    // fill-max-size dialog passes true and other sizes pass false. With no callback, a dismiss
    // request does nothing and the dialog stays on screen.
    val onDismissRequest: () -> Unit = remember(composeComponentStyle, onDialogStateUpdated) {
        { onDialogStateUpdated?.invoke(composeComponentStyle.componentSize.isFillMaxSize()) }
    }
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties
    ) {
        // The with block makes the size modifier `this`, so the Surface and the inner Column below
        // both receive the same size modifier.
        with(Modifier.getComponentSizeModifier(composeComponentStyle.componentSize)) {
            Surface(
                modifier = this,
                shape = composeComponentStyle.shape.shape,
                color = composeComponentStyle.primaryBgColor.color,
                elevation = 0.dp,
            ) {
                // The spacing from the style is placed between the toolbar and the content box,
                // and only when a toolbar is present.
                Column(
                    modifier = this,
                    verticalArrangement = Arrangement.spacedBy(composeComponentStyle.verticalArrangementSpace.dp)
                ) {
                    // Toolbar
                    dialogComponentVD.toolbarComponentVD?.let {
                        ToolbarComponent(
                            it,
                            {
                                // The first non-null handler wins. If both onToolbarBackAction and
                                // onDialogStateUpdated are null, the toolbar's back click has no
                                // effect.
                                when {
                                    onToolbarBackAction != null -> onToolbarBackAction()
                                    onDialogStateUpdated != null -> onDialogStateUpdated(false)
                                }
                            },
                            onToolbarSubActions,
                            enabledActionButtonState,
                        )
                    }

                    // Content
                    Box(
                        modifier = getComponentSpacingPadding(composeComponentStyle.spacing)
                    ) {
                        // With null content, the padded Box is still laid out but stays empty.
                        content?.invoke()
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun DialogComponentPreview() {
    // rememberSaveable keeps the open state across configuration changes, so an open preview
    // dialog reopens after recreation.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        Button(onClick = { showDialog = true }, modifier = Modifier.align(Alignment.Center)) {
            Text(text = "Open Dialog")
        }
        // The dialog exists only while showDialog is true. The callback ignores its Boolean
        // argument and always clears the flag, which removes the dialog from composition.
        if (showDialog) {
            DialogComponent(
                dialogComponentVD = DialogComponentVD(
                    toolbarComponentVD = ToolbarComponentVD(),
                    dialogProperties = DialogComponentPropertiesVD()
                ).apply {
                    // The preview mutates the style object after construction. This works only
                    // because the style's properties are writable vars.
                    composeComponentStyle.apply {
                        primaryBgColor = ColorUtils.Surface
                        spacing = Spacing(16f)
                        shape = RoundCornerComponentShape(8)
                    }
                },
                onDialogStateUpdated = { showDialog = false }
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(
                        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                                "Nam fermentum, ligula quis interdum blandit, elit nisl " +
                                "varius elit, ut mollis neque neque nec leo. " +
                                "Vivamus suscipit, massa sit amet scelerisque fringilla, " +
                                "lectus justo iaculis ex, eget pulvinar risus tortor " +
                                "fringilla arcu. Sed consequat volutpat leo, rutrum " +
                                "vulputate risus finibus vitae. Duis eu dolor vel erat " +
                                "dignissim tincidunt. Sed commodo lorem quis tortor " +
                                "lacinia egestas. Aliquam dignissim sed tortor in " +
                                "vulputate. Nulla a sagittis est.",
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                    // This button closes the dialog by clearing the flag directly, without going
                    // through DialogComponent's dismiss path.
                    Button(
                        onClick = { showDialog = false },
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    ) {
                        Text(text = "Close Dialog")
                    }
                }
            }
        }
    }
}
