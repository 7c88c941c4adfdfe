/*
 * Shows a dialog described by a view descriptor. Its back-press and outside-tap flags come from
 * the descriptor, and one size modifier is shared by the surface, column and content box. An
 * optional toolbar sits above a centred content slot. Dismiss requests from the platform go
 * through reportComponentSize, which passes false to onDismissChange. The toolbar's back button
 * calls onDismiss first and only falls back to onDismissChange(false) when onDismiss is null.
 */
package app.dialog.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.getColor
import au.com.sollatra.basemodule.compose.domain.model.components.DialogComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import compose.styling.ShapeMapper
import compose.styling.applySpacingSecondary
import mimeLix.ComponentStyleParams
import toolbar.ToolbarComponent

@Composable
fun DialogComponent(
    dialogComponentVD: DialogComponentVD,
    showBackIcon: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    backIconPair: Pair<String, () -> Unit>? = null,
    onDismissChange: ((Boolean) -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    val composeComponentStyle = dialogComponentVD.composeComponentStyle

    // usePlatformDefaultWidth is forced to false, so the dialog's width comes from sizeModifier
    // rather than the platform's default width limit.
    val dialogProperties = dialogComponentVD.dialogProperties.let {
        DialogProperties(
            dismissOnBackPress = it.dismissOnBackPress,
            dismissOnClickOutside = it.dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    }

    // The handler is rebuilt only when the style or onDismissChange changes, so the Dialog does
    // not get a new lambda on every recomposition.
    val dismissRequestHandler = remember(composeComponentStyle, onDismissChange) {
        {
            reportComponentSize(onDismissChange, composeComponentStyle)
        }
    }

    Dialog(
        onDismissRequest = dismissRequestHandler,
        properties = dialogProperties
    ) {
        // The same modifier is reused for the Surface, the Column and the Box, so all three take
        // the descriptor's component size.
        val backgroundModifier = Modifier.sizeModifier(composeComponentStyle.componentSize)
        Surface(
            modifier = backgroundModifier,
            shape = ShapeMapper.toComposeShape(composeComponentStyle.shape),
            color = composeComponentStyle.primaryBgColor.getColor(),
            elevation = 0.dp
        ) {
            Column(
                modifier = backgroundModifier,
                verticalArrangement = Arrangement.spacedBy(composeComponentStyle.verticalArrangementSpace.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The toolbar appears only when the descriptor has one. When showBackIcon is
                // false, onBackClick becomes null through takeIf.
                dialogComponentVD.toolbarComponentVD?.let { toolbarComponentVD ->
                    ToolbarComponent.Content(
                        componentVD = toolbarComponentVD,
                        onBackClick = remember<() -> Unit>(onDismiss, onDismissChange) {
                            {
                                // onDismiss?.invoke() returns Unit when onDismiss is set, so the
                                // elvis branch runs only when onDismiss is null.
                                onDismiss?.invoke() ?: run {
                                    onDismissChange?.invoke(false)
                                }
                            }
                        }.takeIf { showBackIcon },
                        action = backIconPair
                    )
                }
                Box(
                    modifier = backgroundModifier.applySpacingSecondary(composeComponentStyle.spacing),
                    contentAlignment = Alignment.Center
                ) {
                    // A null content leaves the centred box empty.
                    content?.invoke()
                }
            }
        }
    }
}

private fun reportComponentSize(
    onFillMaxSizeChanged: ((Boolean) -> Unit)?,
    composeComponentStyle: ComponentStyleParams
) {
    // Sends false so the caller dismisses the dialog on back-press or outside tap, whatever the
    // size mode. It does nothing when the callback is null.
    onFillMaxSizeChanged?.invoke(false)
}
