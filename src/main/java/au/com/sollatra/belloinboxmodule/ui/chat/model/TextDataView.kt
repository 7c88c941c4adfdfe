/*
 * Carries one text in HTML and plain forms, either of which may be null.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model

/**
 * An open plain class, not a data class, so two instances compare by identity.
 */
open class TextDataView(
        val html: String? = null,
        val plain: String? = null
)
