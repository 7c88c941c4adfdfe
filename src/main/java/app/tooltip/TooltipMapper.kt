package app.tooltip

/**
 * [raldetra.TooltipMapper] under the name this package's callers import.
 */
typealias TooltipMapper = raldetra.TooltipMapper
