package image.transition

import android.graphics.drawable.Drawable
import image.ImageLoadListener

/** A load listener that also exposes its current drawable to [Transition] animations. */
interface Target : ImageLoadListener {

    /** Get the current [Drawable] present in the target or null if there is none present. */
    fun getDrawable(): Drawable?
}
