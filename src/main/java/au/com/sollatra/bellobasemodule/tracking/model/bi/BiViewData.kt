package au.com.sollatra.bellobasemodule.tracking.model.bi

import java.io.Serializable

/**
 * Business-intelligence tracking: the urls to call and the items, tags and properties to send,
 * with their GTS variants, for one silo.
 */
data class BiViewData(
    val trackingUrls: List<String>? = null,
    val items: Map<String, String>? = null,
    val tags: Map<String, String>? = null,
    val properties: Map<String, String>? = null,
    val gtsItems: Map<String, String>? = null,
    val gtsProperties: Map<String, String>? = null,
    val silo: String? = null
) : Serializable
