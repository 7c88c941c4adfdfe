package valrelix

import app.myaccount.mapping.MyAccountItemMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.signout.SignOutSectionData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SignOutSectionMapper(
    private val myAccountItemViewDataMapper: MyAccountItemMapper
) : Mapper2<SignOutSectionViewData, SignOutSectionData> {

    /**
     * Null input gives null. Only sectionType and linkText are carried over, and linkText is mapped by
     * the item mapper.
     */
    override fun executeMapping(type: SignOutSectionData?): SignOutSectionViewData? {
        return type?.let {
            SignOutSectionViewData(
                sectionType = it.sectionType,
                linkText = myAccountItemViewDataMapper.executeMapping(it.linkText)
            )
        }
    }
}
