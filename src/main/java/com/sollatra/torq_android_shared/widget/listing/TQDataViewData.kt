/*
 * Serializable holder for survey, prompt, properties, id, url, screen and silo values; each field
 * is set from its constructor argument, and only silo is non-null.
 */
package com.sollatra.torq_android_shared.widget.listing

import java.io.Serializable

class TQDataViewData(
    surveyId: String?,
    bypassPrompt: Boolean?,
    properties: HashMap<String, String>?,
    id: String?,
    url: String?,
    screenId: String?,
    silo: String
) : Serializable {
    val url: String? = url
    var id: String? = id
        private set
    val properties: HashMap<String, String>? = properties
    val silo: String = silo
    private val screenId: String? = screenId
    private val surveyId: String? = surveyId
    private val bypassPrompt: Boolean? = bypassPrompt
}
