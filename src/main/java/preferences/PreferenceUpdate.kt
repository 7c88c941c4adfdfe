/*
 * Represents a toggle change as one of two immutable variants, newsletter or notification. Each
 * carries a nullable type string, a nullable ToggleSelraNo, the affected item or channel data, and
 * the new checked state. Companion factories construct them with the same argument order as the
 * constructors.
 */
package preferences

import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleSelraNo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Models a User Interaction
 */
@Instrumented
sealed class PreferenceUpdate {

    /**
     * As a data class, two updates with equal fields compare equal, and copy can flip itemChecked
     * while keeping the other fields.
     */
    @Instrumented
    data class UpdateNewsletter(
            val newsletterType: String?,
            val urlApi: ToggleSelraNo?,
            val itemsNewsletter: ItemsViewData?,
            val itemChecked: Boolean
    ) : PreferenceUpdate()

    /**
     * Same shape as UpdateNewsletter but holds ChannelsViewData instead of ItemsViewData. Because
     * the class is sealed, a when over PreferenceUpdate covers both variants without else.
     */
    @Instrumented
    data class UpdateNotifications(
            val notificationType: String?,
            val urlApi: ToggleSelraNo?,
            val channelsViewData: ChannelsViewData?,
            val itemChecked: Boolean
    ) : PreferenceUpdate()

    @Instrumented
    companion object {

        /**
         * Returns the concrete UpdateNewsletter type, so callers can read its fields without a
         * cast.
         */
        fun createUpdateNewsletter(newsletterType: String?,
                                   urlApi: ToggleSelraNo?,
                                   itemsNewsletter: ItemsViewData?,
                                   itemChecked: Boolean): UpdateNewsletter {
            return UpdateNewsletter(newsletterType, urlApi, itemsNewsletter, itemChecked)
        }

        fun createUpdateNotifications(notificationType: String?,
                                      urlApi: ToggleSelraNo?,
                                      channelsViewData: ChannelsViewData?,
                                      itemChecked: Boolean): UpdateNotifications {
            return UpdateNotifications(notificationType, urlApi, channelsViewData, itemChecked)
        }
    }
}
