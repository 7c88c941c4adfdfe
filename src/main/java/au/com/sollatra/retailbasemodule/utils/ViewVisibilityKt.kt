/*
 * Treats a view as visible when it is not null, is shown, and its global visible rectangle
 * overlaps the full screen bounds.
 */
package au.com.sollatra.retailbasemodule.utils

import android.graphics.Rect
import android.view.View
import au.com.sollatra.basemodule.util.getScreenHeight
import au.com.sollatra.basemodule.util.getScreenWidth

fun View?.isVisibleOnScreen(): Boolean {
  if (null == this) {
    return false
  }
  if (!this.isShown) {
    return false
  }
  val rect = Rect()
  this.getGlobalVisibleRect(rect)
  val screen = Rect(0, 0, getScreenWidth(), getScreenHeight())
  return rect.intersect(screen)
}
