package app.tooltip

/**
 * [tooltip.TooltipPopup] under the name this package's callers import.
 */
typealias TooltipPopup = tooltip.TooltipPopup
