package app.model3

/**
 * The collapsible editorial block ([EditorialCollapseData]) under the name its mapper
 * (editorial.EditorialCollapseMapper) imports.
 */
typealias WindowDimensions = EditorialCollapseData
