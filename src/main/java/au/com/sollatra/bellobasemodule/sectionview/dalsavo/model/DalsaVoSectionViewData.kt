/*
 * Holds the view state for one section: the three layout strings overridden from SectionViewData,
 * plus an optional list of values, styling fields, a single value and type, and an optional
 * action, all defaulting to null.
 */
package au.com.sollatra.bellobasemodule.sectionview.dalsavo.model

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.ValueViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalsaVoSectionViewData(
        override var sectionType: String? = null,
        override var separatorType: String? = null,
        override var paddingType: String? = null,
        val values: List<ValueViewData>? = null,
        val className: String? = null,
        val stylingId: String? = null,
        val value: String? = null,
        val type: String? = null,
        val action: SelraNo? = null,
) : SectionViewData()
