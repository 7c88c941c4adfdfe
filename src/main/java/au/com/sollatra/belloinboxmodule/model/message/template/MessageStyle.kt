/*
 * Holds optional style attributes as raw strings; every field defaults to null, so a bare instance
 * sets none of them.
 */
package au.com.sollatra.belloinboxmodule.model.message.template

import java.io.Serializable

data class MessageStyle(
        val type: String? = null,
        val colour: String? = null,
        val variant: String? = null,
        val size: String? = null,
        val backgroundColor: String? = null,
        val textColor: String? = null
) : Serializable
