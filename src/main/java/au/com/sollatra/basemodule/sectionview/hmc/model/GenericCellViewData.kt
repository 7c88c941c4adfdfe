/*
 * Describes a cell that holds a list of child SectionViewData items, with its styling id and
 * SelraNo action kept private.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * As a data class, equals compares the items lists element by element.
 */
@Instrumented
data class GenericCellViewData(
    override var sectionType: String? = null,
    private var stylingId: String? = null,
    val items: List<SectionViewData>? = null,
    private var action: SelraNo? = null
) : SectionViewData()
