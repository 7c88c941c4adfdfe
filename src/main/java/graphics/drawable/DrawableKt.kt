/*
 * Turns a Drawable into a Bitmap of the requested size and config. It reuses or scales a
 * BitmapDrawable's own bitmap when the config fits. Otherwise it draws into a new bitmap.
 */
package graphics.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.drawableToBitmap(
    width: Int = intrinsicWidth,
    height: Int = intrinsicHeight,
    config: Bitmap.Config? = null
): Bitmap {

    if (this is BitmapDrawable) {
        if (this.bitmap == null) {
            throw IllegalArgumentException("bitmap is null")
        }

        // With a matching or unspecified config and the same size, the drawable's own bitmap
        // instance is returned. A different size gives a filtered, scaled copy.
        if (config == null || this.bitmap.config == config) {
            if (width == this.bitmap.width && height == this.bitmap.height) {
                return this.bitmap
            }
            return Bitmap.createScaledBitmap(this.bitmap, width, height, true)
        }
    }

    // Drawing needs the bounds set to the target size, so the old bounds are saved and restored
    // afterwards.
    var oldLeft: Int = bounds.left
    var oldTop: Int = bounds.top
    var oldRight: Int = bounds.right
    var oldBottom: Int = bounds.bottom

    // ARGB_8888 is the default config. A drawable without an intrinsic size reports -1, which
    // makes createBitmap throw unless width and height are given.
    val bitmap = Bitmap.createBitmap(
        width,
        height,
        config ?: Bitmap.Config.ARGB_8888
    )
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))

    setBounds(oldLeft, oldTop, oldRight, oldBottom)
    return bitmap
}
