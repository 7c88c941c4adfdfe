/*
 * Reuses every terms and conditions property and JSON key unchanged.
 */
package au.com.sollatra.globalsellmodule.data.entity.section

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class ChileautosTermsAndConditionsSectionData : BaseTermsAndConditionsSectionData()
