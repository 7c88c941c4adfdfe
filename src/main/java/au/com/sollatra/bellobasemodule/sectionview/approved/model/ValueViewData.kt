/*
 * Holds one styled value with an optional type, action and class name; all fields default to null.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo

import java.io.Serializable

class ValueViewData(
    val value: String? = null,
    val type: String? = null,
    val stylingId: String? = null,
    val action: SelraNo? = null,
    val className: String? = null
) : Serializable
