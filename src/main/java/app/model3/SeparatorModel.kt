package app.model3

/**
 * The separator ([SeparatorData]) under the name its mapper imports.
 */
typealias SeparatorModel = SeparatorData
