/*
 * Holds the thank-you page section: a payment method, several nested section pieces, a main action
 * control, FAQ info and a rating-invitation flag. Every property is a `var`, and all eleven,
 * private ones included, feed into equals, hashCode and toString. Two instances therefore count as
 * equal only when every piece matches, and changing any property after construction also changes
 * its hash and printed form.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.FaqInfoViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ThankYouPageSectionViewData(
    override var sectionType: String? = null,
    private var paymentMethod: String? = null,
    private var title: SectionViewData? = null,
    private var referenceHint: SectionViewData? = null,
    private var publishHint: SectionViewData? = null,
    private var upgradeAdvert: SectionViewData? = null,
    private var controlHint: SectionViewData? = null,
    private var mainActionControl: ControlViewData? = null,
    private var faqInfo: FaqInfoViewData? = null,
    private var subtitle: SectionViewData? = null,
    private var showRatingInvitation: Boolean? = null

) : SectionViewData() {

    /**
     * Fields are checked in declaration order and the first mismatch returns false. Nested section
     * and control objects are compared with their own equals, so deep equality depends on those
     * types.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThankYouPageSectionViewData) return false

        if (sectionType != other.sectionType) return false
        if (paymentMethod != other.paymentMethod) return false
        if (title != other.title) return false
        if (referenceHint != other.referenceHint) return false
        if (publishHint != other.publishHint) return false
        if (upgradeAdvert != other.upgradeAdvert) return false
        if (controlHint != other.controlHint) return false
        if (mainActionControl != other.mainActionControl) return false
        if (faqInfo != other.faqInfo) return false
        if (subtitle != other.subtitle) return false
        // A null showRatingInvitation is not equal to false. Callers that treat "unset" as "don't
        // invite" still get two distinct objects here.
        if (showRatingInvitation != other.showRatingInvitation) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next property's hash, with null
     * adding 0. The order must stay in step with equals only in the sense that both cover the same
     * fields. Reordering lines changes the values, but it doesn't break correctness.
     */
    override fun hashCode(): Int {
        var result = sectionType?.hashCode() ?: 0
        result = 31 * result + (paymentMethod?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (referenceHint?.hashCode() ?: 0)
        result = 31 * result + (publishHint?.hashCode() ?: 0)
        result = 31 * result + (upgradeAdvert?.hashCode() ?: 0)
        result = 31 * result + (controlHint?.hashCode() ?: 0)
        result = 31 * result + (mainActionControl?.hashCode() ?: 0)
        result = 31 * result + (faqInfo?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        // On the JVM, Boolean hashes are 1231 for true and 1237 for false. If only this flag is
        // set to true, the result is 1231, while null leaves it at 0.
        result = 31 * result + (showRatingInvitation?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the private fields too. Any text held in them, such as the payment method, will show
     * up wherever this string is logged.
     */
    override fun toString(): String {
        return "ThankYouPageSectionViewData(" +
            "sectionType=$sectionType, " +
            "paymentMethod=$paymentMethod, " +
            "title=$title, " +
            "referenceHint=$referenceHint, " +
            "publishHint=$publishHint, " +
            "upgradeAdvert=$upgradeAdvert, " +
            "controlHint=$controlHint, " +
            "mainActionControl=$mainActionControl, " +
            "faqInfo=$faqInfo, " +
            "subtitle=$subtitle, " +
            "showRatingInvitation=$showRatingInvitation" +
            ")"
    }
}
