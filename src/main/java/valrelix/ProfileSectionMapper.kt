/*
 * Maps a profile section to view data. Image URL, logo URL, title and section type are copied, the
 * link text goes through MyAccountItemMapper, and the action goes through MyAccountActionMapper
 * together with this mapper's SectionMapper context.
 */
package valrelix

import app.mapping.viewdata.MyAccountActionMapper
import app.mapping.viewdata.SectionMapper
import app.mapping.viewdata.StyleMapper
import app.myaccount.mapping.MyAccountItemMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.profile.ProfileSectionData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.profile.ProfileSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ProfileSectionMapper(
    private val selraNoMapper: MyAccountActionMapper,
    private val styleViewDataMapper: StyleMapper,
    private val myAccountItemViewDataMapper: MyAccountItemMapper
) : Mapper2<ProfileSectionViewData, ProfileSectionData> {

    private var context: SectionMapper? = null

    /**
     * Null input gives null. The action mapper runs only for a non-null action, and
     * setSectionMapper is called just before it, so the action is mapped with the context in
     * place. A null action leaves action null, but linkText is always passed to the item mapper,
     * even when it is null.
     */
    override fun executeMapping(type: ProfileSectionData?): ProfileSectionViewData? {
        return type?.let {
            ProfileSectionViewData(
                sectionType = it.sectionType,
                imageUrl = it.imageUrl,
                logoUrl = it.logoUrl,
                title = it.title,
                linkText = myAccountItemViewDataMapper.executeMapping(it.linkText),
                action = it.action?.let { data ->
                    selraNoMapper.setSectionMapper(context)
                    selraNoMapper.executeMapping(data)
                }
            )
        }
    }
}
