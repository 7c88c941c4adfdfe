/*
 * Section data for a single button with its title, styling id and action, overriding the section
 * type, separator and padding of SectionViewData; the styling id, authentication flag and class
 * name stay private.
 */
package au.com.sollatra.basemodule.sectionview.genericbutton.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GenericButtonSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    private var stylingId: String?,
    val title: String?,
    val action: SelraNo?,
    private val isAuthenticated: Boolean?,
    private val className: String?
) : SectionViewData()
