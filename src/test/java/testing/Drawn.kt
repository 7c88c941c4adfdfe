package testing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.graphics.ColorUtils

/**
 * How well what [view] draws reads where it is shown: its window drawn (Robolectric's native graphics), the
 * contrast (1 to 21) between the colour that most of the view's place shows, its ground, and the colour there that
 * differs most from it, a letter's or an icon's. A text drawn in its ground's colour gives 1.
 */
fun drawnContrast(view: View): Double {
    val root = view.rootView
    val window = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val pixels = IntArray(view.width * view.height)
    window.getPixels(pixels, 0, view.width, at[0], at[1], view.width, view.height)
    val opaque = pixels.map { it or (0xFF shl 24) }
    val ground = opaque.groupingBy { it }.eachCount().maxBy { it.value }.key
    return opaque.distinct().maxOf { ColorUtils.calculateContrast(it, ground) }
}
