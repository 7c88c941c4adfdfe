/*
 * Converts OnBoardingData into OnBoardingViewData and returns null when the input is null. Title,
 * subtitle, content title and image URL are copied as they are. Buttons go through
 * MyAccountButtonMapper, and tracking goes through TrackingViewDataMapper2.
 */
package onboarding.mapping

import au.com.sollatra.myaccountmodule.ui.onboarding.model.OnBoardingViewData
import app.mapping.result.Mapper2
import myaccount.mapping.MyAccountButtonMapper
import onboarding.model.OnBoardingData
import tracking.mapping.TrackingViewDataMapper2

class OnBoardingViewDataMapper(
        private val trackingDataViewMapper: TrackingViewDataMapper2,
        private val buttonViewDataMapper: MyAccountButtonMapper
) : Mapper2<OnBoardingViewData, OnBoardingData> {

    override fun executeMapping(type: OnBoardingData?): OnBoardingViewData? {
        return type?.let { onBoardingData ->

            val title = onBoardingData.title
            val subTitle = onBoardingData.subTitle
            val contentTitle = onBoardingData.contentTitle
            val imageUrl = onBoardingData.imageUrl
            // A null source list stays null. Otherwise the list keeps only buttons the mapper
            // turns into non-null view data, so two buttons with one unmappable give a one-item
            // list.
            val buttons = onBoardingData.buttons
                    ?.mapNotNull { button ->
                        buttonViewDataMapper.executeMapping(button)
                    }
            // The tracking field is passed even when it is null, and whatever the mapper returns
            // for it is used.
            val trackingViewData = trackingDataViewMapper.executeMapping(onBoardingData.tracking)

            OnBoardingViewData(
                    title,
                    subTitle,
                    contentTitle,
                    imageUrl,
                    buttons,
                    trackingViewData
            )
        }
    }
}
