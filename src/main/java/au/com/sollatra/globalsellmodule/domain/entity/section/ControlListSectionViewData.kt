package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A section holding a list of controls; controls is null when the payload has none.
 */
@Instrumented
class ControlListSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    val controls: List<ControlViewData>? = null,
) : SectionViewData()
