package app.tracking.action

/**
 * The add-car action result ([ActionData2]) under the name the garage screen imports.
 */
typealias ActionData = ActionData2
