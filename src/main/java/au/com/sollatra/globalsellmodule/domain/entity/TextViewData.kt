/*
 * Serializable text with optional plain and HTML forms, both nullable.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

data class TextViewData(
    val plain: String? = null,
    val html: String? = null
) : Serializable
