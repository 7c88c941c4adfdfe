/*
 * Describes a form button section with a label, style, button type and SelraNo action; every field
 * is optional.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Open and not a data class, so subclasses can extend it and two instances are equal only when
 * they are the same object; checkForValidation starts false.
 */
@Instrumented
open class FormControlButtonSectionVD(
    override var sectionType: String? = null,
    private var id: String? = null,
    var label: String? = null,
    var style: String? = null,
    var action: SelraNo? = null,
    var buttonType: String? = null,
    private var size: String? = null,
    private var checkForValidation: Boolean = false
)
    : SectionViewData()
