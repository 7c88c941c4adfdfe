/*
 * Groups child section view data under one section, flagged as a form section by default; as a
 * plain open class it compares by identity.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ContainerComponentVD (
    override var sectionType: String? = null,
    override var isFormSection: Boolean = true,
    open var fields: List<SectionViewData>? = null,
): SectionViewData()
