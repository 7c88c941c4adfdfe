/*
 * Describes a serializable tab shown by text title or resource id, carrying refresh and action ids
 * plus a badge count.
 */
package au.com.sollatra.core.ui.tabs

import java.io.Serializable
import java.util.UUID

sealed class TabModel(
    open val refreshId: String = UUID.randomUUID().toString(),
    open val actionId: String = UUID.randomUUID().toString(),
    open val badge: Int = 0
) : Serializable {

    data class Text(
        val title: String,
        override val refreshId: String,
        override val actionId: String,
        override val badge: Int
    ) : TabModel()

    /**
     * Omitted ids get fresh random UUIDs, so two equal-looking Res tabs compare unequal unless ids
     * are passed.
     */
    data class Res(
        val resId: Int,
        override val refreshId: String = UUID.randomUUID().toString(),
        override val actionId: String = UUID.randomUUID().toString(),
        override val badge: Int = 0
    ) : TabModel()

}
