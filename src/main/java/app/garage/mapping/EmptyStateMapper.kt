/*
 * Turns garage empty-state data into a terms section view. The title, text and image URL are
 * copied, and the button goes through the injected button mapper, which also receives null
 * buttons. A null input gives null.
 */
package app.garage.mapping

import app.terms.TermsSectionViewData
import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.EmptyStateData
import myaccount.mapping.MyAccountButtonMapper

class EmptyStateMapper(
        private val myAccountButtonViewDataMapper: MyAccountButtonMapper
): Mapper2<TermsSectionViewData, EmptyStateData> {
    override fun executeMapping(type: EmptyStateData?): TermsSectionViewData? {
        return if (type != null) {
            TermsSectionViewData(
                    type.title,
                    type.text,
                    type.imageUrl,
                    myAccountButtonViewDataMapper.executeMapping(type.button)
            )
        } else null
    }
}
