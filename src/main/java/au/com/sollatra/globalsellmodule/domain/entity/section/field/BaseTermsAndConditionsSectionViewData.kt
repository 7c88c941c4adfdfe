/*
 * View-data container for a terms-and-conditions section. It holds a label, a list of conditions,
 * agreement text and an image checkbox. Every property is nullable and defaults to null, so
 * partial payloads still construct.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.compose.domain.model.components.ContainerComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.ConditionsItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.ValidatorItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Open so that concrete terms sections can extend it. Validators, errors and submitKey are
 * private, so subclasses and callers cannot read them.
 */
@Instrumented
open class BaseTermsAndConditionsSectionViewData(
    override var sectionType: String? = null,
    val label: String? = null,
    private val validators: List<ValidatorItemViewData>? = null,
    private val errors: List<ErrorMessagesItemViewData>? = null,
    val conditions: List<ConditionsItemViewData>? = null,
    val agreeConditions:String? = null,
    val checkbox: UiImgCheckboxSectionViewData? = null,
    private val submitKey:String? = null
) : ContainerComponentVD()
