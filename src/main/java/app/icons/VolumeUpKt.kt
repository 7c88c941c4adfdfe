/*
 * Defines a filled vector icon as an extension property on Icons.Filled. It is built once with the
 * path DSL on a 24 by 24 viewport at 24 dp and then kept in the file-private _volumeUp field.
 * Three closed subpaths make up one black-filled path with no stroke.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.Filled.VolumeUp: ImageVector
    get() {
        // Later reads return the stored vector; only the first read runs the builder.
        if (_volumeUp != null) {
            return _volumeUp!!
        }
        _volumeUp = ImageVector.Builder(name = "Filled.VolumeUp", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                moveTo(3.0f, 9.0f)
                verticalLineToRelative(6.0f)
                horizontalLineToRelative(4.0f)
                lineToRelative(5.0f, 5.0f)
                lineTo(12.0f, 4.0f)
                lineTo(7.0f, 9.0f)
                lineTo(3.0f, 9.0f)
                close()
                moveTo(16.5f, 12.0f)
                curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
                verticalLineToRelative(8.05f)
                curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f)
                close()
                // Tracing from (14, 3.23), this subpath passes through (14, 5.29), (19, 12), (14,
                // 18.71), (14, 20.77) and (21, 12), then returns to (14, 3.23).
                moveTo(14.0f, 3.23f)
                verticalLineToRelative(2.06f)
                curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
                // A reflective curve mirrors the previous curve's second control point to get its
                // own first control point, which gives a smooth join.
                reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f)
                verticalLineToRelative(2.06f)
                curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f)
                reflectiveCurveToRelative(-2.99f, -7.86f, -7.0f, -8.77f)
                close()
            }
        }.build()
        // Non-null here because the field was assigned just above.
        return _volumeUp!!
    }

private var _volumeUp: ImageVector? = null
