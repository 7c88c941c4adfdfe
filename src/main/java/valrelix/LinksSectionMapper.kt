/*
 * Maps a links section to view data by running each item through MyAccountItemMapper and passing
 * on a SectionMapper context. The context is kept in a mutable field and given to the item mapper
 * before each item, so setContext must be called before executeMapping for the items to see it.
 */
package valrelix

import app.mapping.viewdata.SectionMapper
import app.myaccount.mapping.MyAccountItemMapper

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.section.links.LinksSectionData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.MyAccountItemViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.links.LinksSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LinksSectionMapper(
    private val myAccountItemViewDataMapper: MyAccountItemMapper
): Mapper2<LinksSectionViewData, LinksSectionData> {

    /**
     * Stays null until setContext is called, and is then forwarded as it is, null included.
     */
    private var context: SectionMapper? = null


    override fun executeMapping(type: LinksSectionData?): LinksSectionViewData? {
        return type?.let {
            // The result of mapNotNull is cast to MutableList<MyAccountItemViewData>?, so a null
            // items list gives null items. Items that map to null are dropped, so two items with
            // one unmappable give a list of one.
            LinksSectionViewData(
                sectionType = it.sectionType,
                items = it.items?.mapNotNull { data ->
                    myAccountItemViewDataMapper.setContext(context)
                    myAccountItemViewDataMapper.executeMapping(data)
                } as MutableList<MyAccountItemViewData>?
            )
        }
    }

    fun setContext(context: SectionMapper?) {
        this.context = context
    }
}
