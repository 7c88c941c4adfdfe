/*
 * Open serializable base for shape settings; unrecognised subclasses render as rectangles.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import java.io.Serializable

open class ComponentShape: Serializable
