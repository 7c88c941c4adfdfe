/*
 * Describes one chart line: its legend title, integer data points and line type. Equality and
 * hashing cover all three fields, so lists of lines compare by content.
 */
package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class AdStatisticsChartLinesData(

    @SerializedName("legendTitle")
    val legendTitle: String? = null,

    @SerializedName("dataPoints")
    val dataPoints: List<Int>? = null,

    @SerializedName("lineType")
    val lineType: String? = null

) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdStatisticsChartLinesData) return false
        if (legendTitle != other.legendTitle) return false
        if (dataPoints != other.dataPoints) return false
        if (lineType != other.lineType) return false
        return true
    }

    /**
     * Uses the same 31-based fold as the chart item. With only lineType set, the first two steps
     * stay 0 and the result equals lineType.hashCode().
     */
    override fun hashCode(): Int {
        var result = legendTitle?.hashCode() ?: 0
        result = 31 * result + (dataPoints?.hashCode() ?: 0)
        result = 31 * result + (lineType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdStatisticsChartLinesData(legendTitle=$legendTitle, dataPoints=$dataPoints, lineType=$lineType)"
    }
}
