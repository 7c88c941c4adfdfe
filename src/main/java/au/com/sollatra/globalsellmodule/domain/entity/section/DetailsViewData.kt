package au.com.sollatra.globalsellmodule.domain.entity.section

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.text.NumberFormat

/**
 * One label/value detail. formattedValue applies formatKey: a distance is shown grouped with its
 * unit (e.g. "12345" as "12,345 km"); any other value is shown as it is.
 */
@Instrumented
data class DetailsViewData(
    val label: String? = null,
    val value: String? = null,
    val formatKey: String? = null,
) : Serializable {

    val formattedValue: String?
        get() = when (formatKey) {
            FormatKeys.DISTANCE.key -> value?.toLongOrNull()?.let { "${NumberFormat.getIntegerInstance().format(it)} km" } ?: value
            else -> value
        }
}
