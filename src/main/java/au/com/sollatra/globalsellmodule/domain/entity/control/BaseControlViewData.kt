package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * View data of a control (button or link) of a page or section: its label and the action it runs.
 * It is a section, so the renderer can draw it as one.
 */
@Instrumented
open class BaseControlViewData @JvmOverloads constructor(
    open val action: MinoLioSelraNo? = null,
    private val id: String? = null,
    open val label: String? = null,
    private val type: String? = null,
) : SectionViewData(sectionType = type)
