/*
 * Holds alert text section data as a data class, so equality, hashCode and copy use all five
 * properties, private ones included.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class AlertTextViewData(
    private val alertType: String? = null,
    val textIcon: SectionViewData? = null,
    val backgroundColor: String? = null,
    private val hasText: Boolean? = null,
    private val fullWidth: Boolean? = null,
) : SectionViewData()
