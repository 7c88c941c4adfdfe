/*
 * Builds the view data for one account item. A title of "Settings" is swapped for the localised
 * settings string, and the badge and action go through injected mappers. The mapper also works out
 * whether the badge is shown. setContext must be called before mapping, because its SectionMapper
 * is handed to the action mapper each time an action is mapped.
 */
package app.myaccount.mapping

import app.mapping.viewdata.BadgeMapper
import app.mapping.viewdata.MyAccountActionMapper
import app.mapping.viewdata.SectionMapper
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.MyAccountItemData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import app.jalvoria.StringIds
import app.environment.Environment2

class MyAccountItemMapper(
    private val selraNoMapper: MyAccountActionMapper,
    private val badgeViewDataMapper: BadgeMapper
) : Mapper2<MyAccountItemViewData, MyAccountItemData> {

    private var context: SectionMapper? = null

    override fun executeMapping(type: MyAccountItemData?): MyAccountItemViewData? = type?.let {
        // With no application context from AppContextProvider, a "Settings" item ends up with a
        // null title.
        val title = if (type.title == "Settings") AppContextProvider.getContext()?.getString(StringIds.settings_title) else type.title
        val badge = type.badge?.let { badgeData ->
            badgeViewDataMapper.executeMapping(badgeData)
        }
        // The notifications badge is hidden while the environment flag is set
        val isShowBadge = type.badge != null && !(type.title == "Notifications" && Environment2.isEnabled())
        MyAccountItemViewData(
            it.imageUrl,
            it.logoUrl,
            title,
            executeMapping(it.linkText),
            it.action?.let {
                // This is set on every call, so a later setContext reaches the shared action
                // mapper on the next mapping.
                selraNoMapper.setSectionMapper(context)
                selraNoMapper.executeMapping(it)
            },
            it.styleType,
            badge,
            isShowBadge
        )
    }

    fun setContext(context: SectionMapper?) {
        this.context = context
    }
}
