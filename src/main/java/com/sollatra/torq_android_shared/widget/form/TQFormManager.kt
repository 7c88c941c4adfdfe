/*
 * One form's id, its postBack values, and the field elements filled during collection and checked
 * on submit.
 */
package com.sollatra.torq_android_shared.widget.form

import com.sollatra.torq_android_shared.widget.TQFormTypeBase
import java.io.Serializable

data class TQFormManager(
    val formId: String,
    val postBack: String?,
    val postBackUrl: String?,
    var elements: MutableList<TQFormTypeBase> = mutableListOf(),
): Serializable
