/*
 * Holds a phone-verification section: a label, a phone number, a badge URL, a submit key and two
 * nested sections for sub text and a phone button. Constructor arguments go into private
 * properties, and get functions expose all of them except the submit key. As a plain class, it has
 * no value-based equality or copy.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class VerifyPhoneNumberSectionViewData(
    override var sectionType: String? = null,
    label: String? = null,
    subText: SectionViewData? = null,
    phoneButtonApp: SectionViewData? = null,
    submitKey: String? = null,
    phoneNumber: String? = null,
    badgeUrl: String? = null,
) : SectionViewData() {

    private val labelValue = label
    private val subTextValue = subText
    private val phoneButtonAppValue = phoneButtonApp
    private val submitKeyValue = submitKey
    private val phoneNumberValue = phoneNumber
    private val badgeUrlValue = badgeUrl

    fun getLabel(): String? = labelValue
    /**
     * Returns a nested section, which may be any SectionViewData subtype or null.
     */
    fun getSubText(): SectionViewData? = subTextValue
    fun getPhoneButtonApp(): SectionViewData? = phoneButtonAppValue
    fun getPhoneNumber(): String? = phoneNumberValue
    fun getBadgeUrl(): String? = badgeUrlValue

}
