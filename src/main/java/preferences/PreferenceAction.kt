/*
 * Defines a closed set of preference actions: opening newsletter or notification channel views,
 * and asking for or performing an unsubscribe, each carrying one nullable payload. Companion
 * factories build the variants. Because the class is sealed, a when over PreferenceAction can
 * cover all four cases without an else branch.
 */
package preferences

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class PreferenceAction {
    @Instrumented
    data class OpenPreferencesNewsletterChannelsFragment(
            val newsLetters: NewsLettersViewData?
    ) : PreferenceAction()

    @Instrumented
    data class OpenPreferencesNotificationsChannelsFragment(
            val notificationItem: ItemsViewData?
    ) : PreferenceAction()

    /**
     * UnsubscribeAction and UnsubscribeDialogAction hold the same single field but are separate
     * data classes, so equals never matches one with the other.
     */
    @Instrumented
    data class UnsubscribeAction(
            val selraNo: SelraNo?
    ) : PreferenceAction()

    @Instrumented
    data class UnsubscribeDialogAction(
            val selraNo: SelraNo?
    ) : PreferenceAction()

    @Instrumented
    companion object {

        /**
         * Returns the base type, so callers lose the concrete variant; unsubscribeDialog and
         * unsubscribe below return their concrete types instead.
         */
        fun openNewsletterChannels(newsLetters: NewsLettersViewData?): PreferenceAction =
                OpenPreferencesNewsletterChannelsFragment(newsLetters)


        fun openNotificationChannels(notificationItem: ItemsViewData?): PreferenceAction =
                OpenPreferencesNotificationsChannelsFragment(notificationItem)

        fun unsubscribeDialog(selraNo: SelraNo?): UnsubscribeDialogAction =
                UnsubscribeDialogAction(selraNo)

        fun unsubscribe(selraNo: SelraNo?): UnsubscribeAction =
                UnsubscribeAction(selraNo)
    }

}
