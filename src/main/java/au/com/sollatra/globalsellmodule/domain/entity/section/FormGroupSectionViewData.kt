/*
 * Groups child SectionViewData fields into one container component whose isFormSection flag
 * defaults to true.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.compose.domain.model.components.ContainerComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This is not a data class, so two instances are equal only if they are the same object.
 */
@Instrumented
class FormGroupSectionViewData(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = true,
    override var fields: List<SectionViewData>? = null
) : ContainerComponentVD()
