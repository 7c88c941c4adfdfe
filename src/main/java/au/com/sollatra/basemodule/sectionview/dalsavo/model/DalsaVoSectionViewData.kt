package au.com.sollatra.basemodule.sectionview.dalsavo.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.approved.model.ValueViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Viewdata objects required for Complex text section
 */
@Instrumented
class DalsaVoSectionViewData(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    val values: List<ValueViewData>? = null,
    val className: String? = null,
    val stylingId: String? = null,
    val value: String? = null,
    val type: String? = null,
    val action: SelraNo? = null
) : SectionViewData()
