package au.com.sollatra.basemodule.compose.components.scroll

/**
 * The scroll helper (see [ScrollComponentHelper2]) under the name the section renderers import.
 */
typealias ScrollComponentHelper = ScrollComponentHelper2
