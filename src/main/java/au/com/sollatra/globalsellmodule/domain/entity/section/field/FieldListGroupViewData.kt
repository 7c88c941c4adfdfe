/*
 * View data for a grouped field list. It overrides sectionType, value and submitKey from the
 * form-section base and keeps its other state in private fields.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section.field

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.StylePropViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FieldListGroupViewData(
) : FieldItemBaseViewData() {
    /**
     * Each property is a mutable var defaulting to null, so it is filled after construction.
     */
    override var sectionType: String? = null
    private var title:String? = null
    private var editPage: SectionViewData? = null
    override var value: String? = null
    override var submitKey: String? = null
    private var allValues: String? = null
    private var selectedText: String? = null
    private var styleProp: StylePropViewData? = null
}
