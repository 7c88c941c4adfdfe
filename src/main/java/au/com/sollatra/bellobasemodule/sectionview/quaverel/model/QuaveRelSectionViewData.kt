/*
 * View data for a section that has a distance, a button and a postcode input, on top of the layout
 * strings from SectionViewData. Button and postCode are vars and can be reassigned after mapping.
 */
package au.com.sollatra.bellobasemodule.sectionview.quaverel.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class QuaveRelSectionViewData(override var sectionType: String? = null,
                                               override var separatorType: String? = null,
                                               override var paddingType: String? = null,
                                               val distance: TextIconSectionViewData? = null,
                                               var button: ButtonViewData? = null,
                                               var postCode: PostCodeQuaveRelViewData? = null) : SectionViewData() {

    /**
     * Because it is declared in the body, it is left out of the generated equals, hashCode, copy
     * and toString, and each instance starts with false.
     */
    var isLoader: Boolean = false
}
