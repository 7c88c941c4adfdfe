/*
 * A serializable disclaimer with an optional section type, readable only inside the class, and a
 * list of values.
 */
package au.com.sollatra.myaccountmodule.ui.base.model

import au.com.sollatra.basemodule.sectionview.approved.model.ValueDalsaVoViewData

import java.io.Serializable

class DisclaimerVD (
    private val sectionType: String?,
    val values: List<ValueDalsaVoViewData>?
): Serializable
