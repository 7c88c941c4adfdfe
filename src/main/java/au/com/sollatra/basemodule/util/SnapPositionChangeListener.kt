package au.com.sollatra.basemodule.util

/**
 * Told which item a snapping list settled on.
 */
interface SnapPositionChangeListener {
    fun onItemSelected(position: Int)
}
