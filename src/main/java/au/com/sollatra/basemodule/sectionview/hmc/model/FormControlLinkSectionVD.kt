/*
 * Holds a link section's type, id, SelraNo action and left icon.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * There are no defaults, so callers must pass all four values, though any of them may be null.
 */
@Instrumented
class FormControlLinkSectionVD (
    override var sectionType: String?,
    private var id: String?,
    private var action: SelraNo?,
    private var iconLeft: String?
)
    : SectionViewData()
