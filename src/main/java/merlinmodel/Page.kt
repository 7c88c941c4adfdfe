package merlinmodel

/**
 * The root component of a page ([app.model3.BaseComponent]) under the name the editorial detail model imports.
 */
typealias Page = app.model3.BaseComponent
