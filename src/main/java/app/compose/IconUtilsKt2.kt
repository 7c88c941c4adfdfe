/*
 * Turns each IconUtils value into a Compose ImageVector: the eight DEFAULT_ values come from the
 * Material Icons.Default set and the other four are loaded from BaseModuleDrawables vector
 * resources. The when is an expression with no else branch, so it must cover every IconUtils
 * value; adding one without a case here fails to compile.
 */
package app.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowCircleUp
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ImageNotSupported
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.compose.utils.IconUtils

/**
 * Must be composable because ImageVector.vectorResource reads resources through the composition,
 * so this is callable only from composable code.
 */
@Composable
fun IconUtils.getImageVector(): ImageVector = when (this) {
    IconUtils.DEFAULT_CLOSE -> Icons.Default.Close
    IconUtils.DEFAULT_CHECK_CIRCLE -> Icons.Default.CheckCircle
    IconUtils.DEFAULT_CIRCLE_ARROW_UP -> Icons.Default.ArrowCircleUp
    IconUtils.DEFAULT_KEYBOARD_ARROW_UP -> Icons.Default.KeyboardArrowUp
    IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN -> Icons.Default.KeyboardArrowDown
    IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT -> Icons.Default.KeyboardArrowRight
    IconUtils.DEFAULT_PHOTO_LIBRARY -> Icons.Default.PhotoLibrary
    IconUtils.DEFAULT_IMAGE_NOT_SUPPORTED -> Icons.Default.ImageNotSupported
    // Unlike the Material icons, which are built in code, these vectors are parsed from drawable
    // resources by id.
    IconUtils.IC_CAMERA_ADD -> ImageVector.vectorResource(id = BaseModuleDrawables.ic_camera_add)
    IconUtils.IC_VIDEO_ADD -> ImageVector.vectorResource(id = BaseModuleDrawables.ic_video_add)
    IconUtils.IC_VIDEO_PLAY -> ImageVector.vectorResource(id = BaseModuleDrawables.ic_video_play)
    IconUtils.TRANSFER_ARROW -> ImageVector.vectorResource(id = BaseModuleDrawables.transfer_arrow)
}
