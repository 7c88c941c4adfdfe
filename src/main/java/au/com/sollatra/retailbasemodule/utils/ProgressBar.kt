/*
 * Sets a CircularProgressBar's color, stroke width and text visibility in one call.
 */
package au.com.sollatra.retailbasemodule.utils

fun CircularProgressBar.applyProgressStyle(progressColor: Int, progressWidth: Int, showProgressText: Boolean) {
    this.progressColor = progressColor
    this.progressWidth = progressWidth
    this.setShowText(showProgressText)
}
