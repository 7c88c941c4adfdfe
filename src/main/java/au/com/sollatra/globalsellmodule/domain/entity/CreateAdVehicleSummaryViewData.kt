/*
 * Carries the fields of one vehicle summary section, overriding the members of the shared summary
 * section type and adding a description and built-from title and value.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property has a default, so it can be built with no arguments; subtitles starts as an empty
 * list, not null, and four overrides are var.
 */
@Instrumented
data class CreateAdVehicleSummaryViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    val description: String? = null,
    val builtFromTitle: String? = null,
    val builtFromValue: String? = null,
    override val linkText: String? = null,
    override var title: String? = null,
    override var status: String? = null,
    override val action: MinoLioSelraNo? = null,
    override var subtitles: List<String>? = emptyList()
) : AddTentacleSummaryViewData()
