package au.com.sollatra.basemodule.compose.components.button

/**
 * The button helper (see [ButtonComponentHelper2]) under the name the section renderers import.
 */
typealias ButtonComponentHelper = ButtonComponentHelper2
