/*
 * Holds page type, form-selection flag, title, heading and a ComposeFormSectionVD of options.
 */
package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Plain class without defaults: every argument is required, and equals compares identity, not
 * fields.
 */
@Instrumented
class SellerCreateAdChooseVerticalPageViewData (
    override val pageType: String?,
    val isFormSelection: Boolean?,
    override val title: String?,
    override var heading: String?,
    val options: ComposeFormSectionVD?
) : MinoLioPageViewData()
