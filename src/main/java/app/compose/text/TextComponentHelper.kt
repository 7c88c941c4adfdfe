package app.compose.text

/**
 * The text component helper ([TextComponentHelper2]) under the name other screens import.
 */
typealias TextComponentHelper = TextComponentHelper2
