/*
 * Keys for guide tooltips; declaration order sets their TreeMap order.
 */
package au.com.sollatra.core.ui.simpleguide

enum class GuidePosition {
    TOP_BAR_START,
    NAV_BAR_END
}
