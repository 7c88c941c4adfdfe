/*
 * Lists the icons the module can draw and maps each one to an ImageVector. Entries prefixed
 * DEFAULT_ resolve to built-in Material icons, and entries prefixed IC_ load vector drawables from
 * the inbox module's resources. The mapping is composable because vectorResource must run during
 * composition. The private preview walks every entry, so a new entry shows up there automatically.
 * A new entry also needs a branch in getImageVector, whose when has no else.
 */
package au.com.sollatra.bellobasemodule.compose.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ImageNotSupported
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import au.com.sollatra.belloinboxmodule.R

/**
 * Renders every icon next to its enum name on the background colour, for visual checking.
 */
@Preview
@Composable
private fun IconPreview() {
    Column(
        modifier =
            Modifier
                .background(color = ColorUtils.Background.getColor())
                .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Entries are visited in declaration order, giving one 20.dp-high row per icon.
        IconUtils.entries.forEach { icon ->
            Row(
                modifier =
                    Modifier
                        .height(20.dp)
                        .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Color.Unspecified draws the vector's own colours instead of tinting it; the null
                // contentDescription marks the icon as decorative.
                Icon(
                    imageVector = icon.getImageVector(),
                    contentDescription = null,
                    modifier = Modifier.width(20.dp),
                    tint = Color.Unspecified,
                )
                Text(icon.name)
            }
        }
    }
}

/**
 * Enum class for icon resources. Each enum entry can be used to fetch icon resource
 */
enum class IconUtils {
    /**
     * Entries from here through DEFAULT_IMAGE_NOT_SUPPORTED map to Icons.Default vectors.
     */
    DEFAULT_CLOSE,
    DEFAULT_CHECK_CIRCLE,
    DEFAULT_KEYBOARD_ARROW_UP,
    DEFAULT_KEYBOARD_ARROW_DOWN,
    DEFAULT_KEYBOARD_ARROW_RIGHT,
    DEFAULT_PHOTO_LIBRARY,
    DEFAULT_IMAGE_NOT_SUPPORTED,
    /**
     * The IC_ entries map to drawable resources rather than Material icons.
     */
    IC_CAMERA_ADD,
    IC_VIDEO_ADD,
    IC_VIDEO_PLAY,
    /**
     * The semicolon closes the entry list, leaving room for members after it.
     */
    ;
}

/**
 * Utility function for fetching icon resource given an Icon enum
 */
@Composable
fun IconUtils.getImageVector(): ImageVector =
    when (this) {
        // The when is used as an expression without else, so every entry must have a branch or the
        // file will not compile.
        IconUtils.DEFAULT_CLOSE -> {
            Icons.Default.Close
        }

        IconUtils.DEFAULT_CHECK_CIRCLE -> {
            Icons.Default.CheckCircle
        }

        IconUtils.DEFAULT_KEYBOARD_ARROW_UP -> {
            Icons.Default.KeyboardArrowUp
        }

        IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN -> {
            Icons.Default.KeyboardArrowDown
        }

        IconUtils.DEFAULT_KEYBOARD_ARROW_RIGHT -> {
            Icons.Default.KeyboardArrowRight
        }

        IconUtils.DEFAULT_PHOTO_LIBRARY -> {
            Icons.Default.PhotoLibrary
        }

        IconUtils.DEFAULT_IMAGE_NOT_SUPPORTED -> {
            Icons.Default.ImageNotSupported
        }

        IconUtils.IC_CAMERA_ADD -> {
            // vectorResource reads the drawable through the current composition's resources, which
            // is why this function is @Composable.
            ImageVector.vectorResource(R.drawable.ic_camera_add)
        }

        IconUtils.IC_VIDEO_ADD -> {
            ImageVector.vectorResource(R.drawable.ic_video_add)
        }

        // The play entry maps to the drawable ic_play_icon, whose name differs from the entry's.
        IconUtils.IC_VIDEO_PLAY -> {
            ImageVector.vectorResource(R.drawable.ic_play_icon)
        }
    }
