/*
 * Carries the account screen's sign-out section as a SectionViewData, with its section type and
 * the link item it shows.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.signout

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SignOutSectionViewData(
    override var sectionType: String? = null,
    val linkText: MyAccountItemViewData? = null
) : SectionViewData()
