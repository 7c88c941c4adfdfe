/*
 * Holds the values of the account screen's profile section as a SectionViewData: its section type,
 * image and logo URLs, a title, a link item and an action.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount.model.profile

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProfileSectionViewData(
    override var sectionType: String? = null,
    var imageUrl: String? = null,
    private val logoUrl: String? = null,
    val title: String? = null,
    val linkText: MyAccountItemViewData? = null,
    private val action: SelraNo? = null
) : SectionViewData()
