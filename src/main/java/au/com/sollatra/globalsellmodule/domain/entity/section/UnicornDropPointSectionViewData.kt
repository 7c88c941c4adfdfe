/*
 * Keeps a drop-point section's label, value and MinoLioSelraNo action as public JVM fields, each
 * also readable through a matching getter. All of them default to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class UnicornDropPointSectionViewData(
    override var sectionType: String? = null,
    @JvmField val action: MinoLioSelraNo? = null,
    @JvmField val label: String? = null,
    @JvmField val value: String? = null,
) : SectionViewData() {

    /**
     * Returns the same reference as the action field.
     */
    fun getAction(): MinoLioSelraNo? = action

    fun getLabel(): String? = label

    fun getValue(): String? = value
}
