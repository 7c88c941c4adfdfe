/*
 * Defines a lazily built filled vector icon as an extension property on Icons.Filled, drawn on a
 * 24 by 24 viewport at 24 dp. The first read traces four closed subpaths into one PathBuilder and
 * adds them as a single black-filled path with no stroke. It then stores the built ImageVector in
 * the file-private _volumeOff field, so every later read returns that same instance without
 * rebuilding.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

val Icons.Filled.VolumeOff: ImageVector
    get() {
        // Returns the cached vector once it is built; the cache is only filled at the very end of
        // the builder chain below.
        if (_volumeOff != null) return _volumeOff!!
        val pathBuilder = PathBuilder()
        pathBuilder.moveTo(16.5f, 12.0f)
        pathBuilder.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f)
        pathBuilder.verticalLineToRelative(2.21f)
        pathBuilder.lineToRelative(2.45f, 2.45f)

        // Relative commands move from the current point: starting at (16.5, 12) the first curve
        // ends at (14, 7.97), the vertical step reaches (14, 10.18), the line reaches (16.45,
        // 12.63), and this curve lands back at (16.5, 12).
        pathBuilder.curveToRelative(0.03f, -0.2f, 0.05f, -0.41f, 0.05f, -0.63f)
        pathBuilder.close()
        pathBuilder.moveTo(19.0f, 12.0f)
        pathBuilder.curveToRelative(0.0f, 0.94f, -0.2f, 1.82f, -0.54f, 2.64f)
        pathBuilder.lineToRelative(1.51f, 1.51f)
        pathBuilder.curveTo(20.63f, 14.91f, 21.0f, 13.5f, 21.0f, 12.0f)
        pathBuilder.curveToRelative(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f)
        pathBuilder.verticalLineToRelative(2.06f)
        pathBuilder.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f)
        pathBuilder.close()
        // This subpath uses mostly absolute lineTo calls and returns to its own start at (4.27, 3)
        // before closing.
        pathBuilder.moveTo(4.27f, 3.0f)
        pathBuilder.lineTo(3.0f, 4.27f)
        pathBuilder.lineTo(7.73f, 9.0f)
        pathBuilder.lineTo(3.0f, 9.0f)
        pathBuilder.verticalLineToRelative(6.0f)
        pathBuilder.horizontalLineToRelative(4.0f)
        pathBuilder.lineToRelative(5.0f, 5.0f)
        pathBuilder.verticalLineToRelative(-6.73f)
        pathBuilder.lineToRelative(4.25f, 4.25f)
        pathBuilder.curveToRelative(-0.67f, 0.52f, -1.42f, 0.93f, -2.25f, 1.18f)
        pathBuilder.verticalLineToRelative(2.06f)
        pathBuilder.curveToRelative(1.38f, -0.31f, 2.63f, -0.95f, 3.69f, -1.81f)
        pathBuilder.lineTo(19.73f, 21.0f)
        pathBuilder.lineTo(21.0f, 19.73f)
        pathBuilder.lineToRelative(-9.0f, -9.0f)
        pathBuilder.lineTo(4.27f, 3.0f)
        pathBuilder.close()
        pathBuilder.moveTo(12.0f, 4.0f)
        pathBuilder.lineTo(9.91f, 6.09f)
        pathBuilder.lineTo(12.0f, 8.18f)
        pathBuilder.lineTo(12.0f, 4.0f)
        pathBuilder.close()

        // The viewport is 24 by 24 units at a default size of 24 dp, so one path unit maps to one
        // dp.
        return ImageVector.Builder(
            "Filled.VolumeOff",
            24.0f.dp,
            24.0f.dp,
            24.0f,
            24.0f,
            autoMirror = false
        ).apply {
            // All four subpaths share one node list, so they get a single fill and a single fill
            // rule.
            addPath(
                pathData = pathBuilder.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 1f,
            )
        }.build().also { _volumeOff = it }
    }

private var _volumeOff: ImageVector? = null
