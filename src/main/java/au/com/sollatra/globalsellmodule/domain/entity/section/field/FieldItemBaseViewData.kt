/*
 * Shared open base type that puts form field view data under ComposeFormSectionVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.compose.domain.model.components.ComposeFormSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class FieldItemBaseViewData : ComposeFormSectionVD()
