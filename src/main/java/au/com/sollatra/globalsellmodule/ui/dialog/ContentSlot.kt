/*
 * Builds the Compose content for a BaseComposeDialogFragment. The fragment supplies the shape,
 * toolbar data, close action, toolbar sub-actions, background color and body, and this class
 * arranges them in a Scaffold clipped to that shape. Because it implements a composable function
 * type, an instance can be passed wherever a composable lambda is expected.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.compose.getColor
import compose.styling.ShapeMapper
import toolbar.ToolbarComponent

/**
 * Content composable of BaseComposeDialogFragment: a scaffold with the toolbar on top and the fragment body below.
 */
class ContentSlot(private val fragment: BaseComposeDialogFragment) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        val componentShape = ShapeMapper.toComposeShape(
            fragment.componentShape,
        )
        // Clipping the whole Scaffold keeps its background color and the top bar inside the mapped
        // shape.
        Scaffold(
            modifier = Modifier.clip(componentShape),
            topBar = {
                ToolbarComponent.Content(
                    componentVD = fragment.getToolbarVD(),
                    onBackClick = fragment.getCloseAction(),
                    action = fragment.getToolbarSubActions()
                )
            },
            backgroundColor = fragment.backgroundColor.getColor(),
            content = {
                Box(modifier = Modifier.padding(it)) {
                    // The Box applies the Scaffold's inner padding so the body starts below the
                    // top bar and is not drawn under it.
                    fragment.renderBodyContent()
                }
            }
        )
    }
}
