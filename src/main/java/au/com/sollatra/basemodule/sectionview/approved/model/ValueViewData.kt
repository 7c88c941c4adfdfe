/*
 * Serializable data for one value entry; value, type and stylingId stay mutable, while action and
 * className are fixed when the object is built.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import java.io.Serializable

class ValueViewData(
    var value: String? = null,
    var type: String? = null,
    var stylingId: String? = null,
    val action: SelraNo? = null,
    val className: String? = null
) : Serializable
