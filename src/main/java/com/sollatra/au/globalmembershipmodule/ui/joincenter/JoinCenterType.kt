/*
 * Defines the kinds of join-center prompt, each giving a title and subtitle read as strings from
 * the app config, plus a fixed drawable icon. The text getters run again on every access and
 * return null whenever AppContextProvider has no config, so callers must handle null labels.
 */
package com.sollatra.au.globalmembershipmodule.ui.joincenter

import app.dordador.provideAccountService
import app.ids.DrawableIds
import app.ids.StringRes
import au.com.sollatra.basemodule.AppContextProvider
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class JoinCenterType {
    /**
     * Unlike the other entries, both SAVED_CAR text getters also need provideAccountService to
     * return a non-null value, and they return null otherwise.
     */
    SAVED_CAR {
        override val title: String?
            get() {
                // When there is no config, the title is null and the account service is never
                // asked for.
                val config = AppContextProvider.getAppConfig() ?: return null
                val accountService = config.provideAccountService() ?: return null
                return config.getString(StringRes.savedCarTitle)
            }

        override val subtitle: String?
            get() {
                val config = AppContextProvider.getAppConfig() ?: return null
                val accountService = config.provideAccountService() ?: return null
                return config.getString(StringRes.savedCarSubtitle)
            }

        // Icons are constants that need no config, so they are still available when the texts are
        // null.
        override val icon: Int
            get() {
                return DrawableIds.savedCarIcon
            }
    },
    /**
     * This entry and the ones after it return null only when the config is missing.
     */
    SAVED_SEARCH {
        override val title: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.savedSearchTitle)
            }

        override val subtitle: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.savedSearchSubtitle)
            }

        override val icon: Int
            get() {
                return DrawableIds.savedSearchIcon
            }
    },
    NOTIFICATION {
        override val title: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.notificationTitle)
            }

        override val subtitle: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.notificationSubtitle)
            }

        override val icon: Int
            get() {
                return DrawableIds.notificationIcon
            }
    },
    MESSAGES {
        override val title: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.messagesTitle)
            }

        override val subtitle: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.messagesSubtitle)
            }

        override val icon: Int
            get() {
                return DrawableIds.messagesIcon
            }
    },
    MANAGE_ADS {
        override val title: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.manageAdsTitle)
            }

        override val subtitle: String?
            get() {
                return AppContextProvider.getAppConfig()?.getString(StringRes.manageAdsSubtitle)
            }

        override val icon: Int
            get() {
                return DrawableIds.manageAdsIcon
            }
    };


    /**
     * Each entry overrides all three members; icon is always a non-null drawable id, while title
     * and subtitle may be null.
     */
    abstract val title: String?
    abstract val subtitle: String?
    abstract val icon: Int
}
