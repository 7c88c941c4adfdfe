package app.membership.model

/**
 * The membership screens' button ([ButtonData]) under the name these callers import.
 */
typealias ButtonData2 = ButtonData
