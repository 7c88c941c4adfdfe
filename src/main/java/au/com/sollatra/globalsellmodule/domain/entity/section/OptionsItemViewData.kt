/*
 * Holds one option entry, pairing an optional label with an optional action; both properties are
 * open, so subclasses may override them.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class OptionsItemViewData(
    open var label: String? = null,
    open var action: MinoLioSelraNo? = null
): SectionViewData()
