/*
 * Maps a string to one of the enum's types by comparing it with values read from the current app's
 * api repository. findByValue checks those values in a fixed order and returns DEFAULT when none
 * matches.
 */
package au.com.sollatra.retailbasemodule.utils

import au.com.sollatra.basemodule.AppContextProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import common.apiRepository

@Instrumented
enum class ZenbeTecType {
    DEFAULT,
    HOME_HERO,
    UNMISSABLE,
    BODY_DRIVER_AD,
    CAR_OF_WEEK,
    GUARANTEED_CONSIDERATION,
    CONTENT_CARD_CAROUSEL,
    SOLLATRA_CARD,
    STICKY_FOOTER;

    @Instrumented
    companion object {

        /**
         * Each value is read once, when the companion object is first initialised. A null context
         * or repository leaves it null, and later repository changes are never seen.
         */
        private val homeHeroValue =
            AppContextProvider.current()?.apiRepository()?.clientId
        private val unmissableValue =
            AppContextProvider.current()?.apiRepository()?.versionCode
        private val contentCardCarouselValue =
            AppContextProvider.current()?.apiRepository()?.partnerId
        private val guaranteedConsiderationValue =
            AppContextProvider.current()?.apiRepository()?.userAgent
        private val sollatraCardValue =
            AppContextProvider.current()?.apiRepository()?.baseUrl
        private val carOfWeekValue =
            AppContextProvider.current()?.apiRepository()?.countryCode
        private val stickyFooterValue =
            AppContextProvider.current()?.apiRepository()?.trackingId
        private val bodyDriverAdValue =
            AppContextProvider.current()?.apiRepository()?.localeString

        fun findByValue(findValue: String): ZenbeTecType {

            // Each type is matched against its configured value
            return when (findValue) {
                // Branches are tried from top to bottom, so if two values are equal the earlier
                // type wins, for example HOME_HERO over UNMISSABLE. A null value never matches the
                // non-null argument.
                homeHeroValue -> HOME_HERO
                unmissableValue -> UNMISSABLE
                contentCardCarouselValue -> CONTENT_CARD_CAROUSEL
                guaranteedConsiderationValue -> GUARANTEED_CONSIDERATION
                sollatraCardValue -> SOLLATRA_CARD
                carOfWeekValue -> CAR_OF_WEEK
                stickyFooterValue -> STICKY_FOOTER
                bodyDriverAdValue -> BODY_DRIVER_AD

                else -> DEFAULT
            }
        }
    }
}
