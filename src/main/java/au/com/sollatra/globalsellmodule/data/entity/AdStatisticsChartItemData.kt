/*
 * Holds one statistics chart read by Gson: a date range, a point count and its lines. Two charts
 * with the same field values compare equal and hash alike.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class AdStatisticsChartItemData(

        @SerializedName("startDate")
        val startDate: String? = null,

        @SerializedName("endDate")
        val endDate: String? = null,

        @SerializedName("numberOfPoints")
        val numberOfPoints: Int? = null,

        @SerializedName("lines")
        val lines: List<AdStatisticsChartLinesData>? = null

) : Serializable {

    /**
     * Equal only to another AdStatisticsChartItemData whose four fields all match. The lines are
     * compared element by element through AdStatisticsChartLinesData.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStatisticsChartItemData) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (numberOfPoints != other.numberOfPoints) return false
        if (lines != other.lines) return false
        return true
    }

    /**
     * Folds the fields in declaration order with factor 31, and a null field counts as 0. With
     * only numberOfPoints = 7 set, the steps give 0, 0, 7 and then 217.
     */
    override fun hashCode(): Int {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (numberOfPoints?.hashCode() ?: 0)
        result = 31 * result + (lines?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdStatisticsChartItemData(startDate=$startDate, endDate=$endDate, numberOfPoints=$numberOfPoints, lines=$lines)"
    }
}
