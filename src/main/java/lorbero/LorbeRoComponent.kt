/*
 * Shows a full-screen dialog with a scrollable list of InfoPageVD packages on a surface
 * background, and one primary button pinned to the bottom. The list and the button bar sit stacked
 * in one Box, with the bar drawn on top. The same onDismissRequest callback serves both the
 * dialog's own dismissal and the button.
 */
package lorbero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.ComposeComponentFactory
import app.compose.getColor
import au.com.sollatra.basemodule.compose.components.button.ButtonComponent
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.basemodule.compose.utils.styling.Size
import au.com.sollatra.basemodule.sectionview.elrorel.model.StylingButtonID
import com.sollatra.hmc.domain.model.page.InfoPageVD

/**
 * Holds no visibility state of its own, so the caller must stop composing it once onDismissRequest
 * fires, or the dialog stays open.
 */
@Composable
fun LorbeRoComponent(
    listInfoPageVD: List<InfoPageVD>,
    btnText: String,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
        // Full-width dialog that is not dismissed by tapping outside it
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(getColor(ColorUtils.tqSurface))
        ) {
            // The 40dp bottom padding keeps the list's end from sitting fully under the button
            // bar, and Arrangement.Center centres the content when it is shorter than the screen.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        bottom = 40.dp
                    ).align(alignment = Alignment.Center),
                verticalArrangement = Arrangement.Center
            ) {
                // The whole PackageList is a single item, so it scrolls as one block rather than
                // row by row.
                item {
                    PackageList(packages = listInfoPageVD)
                }
            }

            // Declared after the list so it is drawn above it, and BottomCenter pins the bar to
            // the screen's bottom edge.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The 16dp elevation casts a shadow that sets the bar apart from list content
                // scrolling beneath it.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    elevation = 16.dp
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(getColor(ColorUtils.tqBackground)),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // WrapContent on both axes sizes the button to its text, and the Row's
                        // centred arrangement places it mid-width.
                        val vd = ComposeComponentFactory.buildButton(
                            btnText,
                            stylingId = StylingButtonID.PRIMARY_BUTTON.id,
                            sizeModifier = ComponentSize(Size.WrapContent, Size.WrapContent)
                        )
                        // Calls the same callback as the dialog's dismiss, so the button and a
                        // back press close it the same way.
                        ButtonComponent(vd, onClick = {
                            onDismissRequest()
                        })
                    }
                }
            }
        }
    }
}
