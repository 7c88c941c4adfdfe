package app.animation

/**
 * The expand/collapse helper ([app.expand.ExpandStateHelper]) under the name other views import.
 */
typealias ExpandStateHelper = app.expand.ExpandStateHelper
