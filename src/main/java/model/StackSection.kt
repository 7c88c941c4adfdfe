package model

/**
 * A stack section of a TQ page (header plus stacked items), under the name its mapper imports.
 */
typealias StackSection = app.model3.StackSectionData
