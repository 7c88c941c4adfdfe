/*
 * Holds the data for one summary section as a SectionViewData subclass; every constructor property
 * defaults to null, or false for isFormSection, so callers can pass any subset by name.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Being an open class with open properties, it lets subclasses override most fields; score is
 * private, so only this class can read it.
 */
@Instrumented
open class AddTentacleSummaryViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    open val action: MinoLioSelraNo? = null,
    open val linkText: String? = null,
    open var title: String? = null,
    open var status: String? = null,
    open var subtitles: List<String>? = null,
    open val heading: SectionViewData? = null,
    private val score: Double? = null,
    open val alert: SectionViewData? = null,
    open val items: List<SectionViewData>? = null,
) : SectionViewData()
