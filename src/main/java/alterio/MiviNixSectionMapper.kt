/*
 * Turns nullable section data into view data for a seller reviews section with a title, an
 * optional sign-in prompt and an optional rating indicator, and returns null when the input is
 * null. Button and tracking sub-objects are handed to the two injected mappers. The section type,
 * separators, background and padding are copied onto the result after it is built.
 */
package alterio

import au.com.sollatra.basemodule.util.Mapper2
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.section.mivinix.MiviNixSectionData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.RatingIndicatorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.MiviNixSectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.section.mivinix.SignInDriverViewData
import app.button.mapping.ButtonViewDataMapper2
import tracking.TrackingViewDataMapper2

class MiviNixSectionMapper(private val buttonViewDataMapper: ButtonViewDataMapper2, private val trackingViewDataMapper: TrackingViewDataMapper2) :
    Mapper2<MiviNixSectionViewData?, MiviNixSectionData?> {
    override fun executeMapping(miviNixSectionData: MiviNixSectionData?): MiviNixSectionViewData? {
        return miviNixSectionData?.let {

            //Seller Reviews Title
            val title = it.title

            //Seller Reviews Sign In Driver
            val signInDriverViewData = it.signInDriver?.let {
                // Built only when the input has a sign-in driver; otherwise it stays null in the
                // section.
                SignInDriverViewData(signInMessage = it.signInMessage, signInButtonViewData = buttonViewDataMapper.executeMapping(it.signInButton))
            }

            //Rating Indicator
            val ratingIndicatorViewData = it.ratingIndicator?.let {
                // Like the sign-in driver, built only when a rating indicator is present, and its
                // info button goes through the same button mapper.
                RatingIndicatorViewData(
                    rating = it.rating,
                    fullRatingScore = it.fullRatingScore,
                    isMemberOnly = it.isMemberOnly.isNonNullTrue(),
                    infoButtonViewData = buttonViewDataMapper.executeMapping(it.infoButton)
                )
            }

            //Seller Reviews Section
            MiviNixSectionViewData(
                title, signInDriverViewData, ratingIndicatorViewData
            ).also { uiData ->
                uiData.sectionType = miviNixSectionData.sectionType
                // These layout fields are set after construction because they are not constructor
                // parameters of the view data.
                uiData.separatorType = miviNixSectionData.separatorType
                uiData.separatorColour = miviNixSectionData.separatorColour
                uiData.backgroundColour = miviNixSectionData.backgroundColour
                uiData.paddingType = miviNixSectionData.paddingType
                // Because the `also` block names its argument uiData, `it` here is still the input
                // section data, so tracking comes from the same object as the fields above.
                uiData.trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            }
        }
    }
}
