/*
 * Carries a mapped section to the view layer. Four fields override SectionViewData, and
 * backgroundStyle, title and items belong to this section. Items may hold null entries where the
 * item data was null, and each non-null entry has its cardPosition already set.
 */
package au.com.sollatra.bellobasemodule.sectionview.dalviLia.model

import au.com.sollatra.bellobasemodule.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DalviLiaSectionVD(override var sectionType: String?,
                                      override var separatorType: String?,
                                      override var paddingType: String?,
                                      override var backgroundColour: String?,
                                      var backgroundStyle: String?,
                                      var title: String? = null,
                                      var items: List<DalviLiaItemVD?>? = null) : SectionViewData() {
}
