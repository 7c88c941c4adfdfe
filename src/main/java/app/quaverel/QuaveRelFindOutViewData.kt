package app.quaverel

import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import java.io.Serializable

/**
 * The distance from the listing to the user, as the values its text is built from. Values that
 * could not be mapped are left out.
 */
class QuaveRelFindOutViewData(values: List<ValueViewData?>) : Serializable {
    val distanceText: List<ValueViewData> = values.filterNotNull()
}
