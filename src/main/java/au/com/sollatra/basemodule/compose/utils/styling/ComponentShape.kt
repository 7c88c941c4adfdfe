/*
 * Open, stateless serializable base that concrete shape classes extend with their corner values.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import java.io.Serializable

open class ComponentShape() : Serializable
