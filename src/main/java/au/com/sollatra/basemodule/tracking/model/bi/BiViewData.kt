package au.com.sollatra.basemodule.tracking.model.bi

import java.io.Serializable

/**
 * Business-intelligence page data. tags maps each tag key to its values.
 */
data class BiViewData(
    val keywords: ArrayList<String>? = null,
    val pageName: String? = null,
    val tags: HashMap<String, List<String?>?>? = null,
    val pageType: String? = null,
    val siteSection: String? = null,
    val subSection: String? = null,
    val siteCode: String? = null
) : Serializable
