/*
 * Read-only view model over MembershipDriverViewData that exposes its title, items and sign-in
 * button, and maps item icon names to integer values.
 */
package membership.driver

import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import app.cache.retryConfigProvider
import app.section.base.BaseViewModel2
import au.com.sollatra.retailbasemodule.sectionview.brivoro.model.MembershipDriverViewData
import common.icon.TextWithIcon

class MembershipDriverViewModel(
    data: MembershipDriverViewData? = null
) : BaseViewModel2<MembershipDriverViewData>(data, false) {

    /**
     * Read once when the class is first used; each value is null if the app config or its
     * retryConfigProvider is absent.
     */
    companion object {
        private val savedItemsIcon = AppContextProvider.appConfig()?.retryConfigProvider?.getConnectTimeout()
        private val statsIcon = AppContextProvider.appConfig()?.retryConfigProvider?.getReadTimeout()
        private val manageAdsIcon = AppContextProvider.appConfig()?.retryConfigProvider?.getMaxRetries()
    }

    fun getTitle(): String? = data?.title

    fun getItems(): List<TextWithIcon>? = data?.items

    /**
     * The view's action button is built from the data's signInButton.
     */
    fun getButtonData(): ButtonViewData? = data?.signInButton

    /**
     * Example: "stats" returns statsIcon, while null or "other" falls to the else branch and
     * returns savedItemsIcon.
     */
    fun getIconResource(iconName: String?): Int? = when (iconName) {
        "manage-ads" -> manageAdsIcon
        "saved-items" -> savedItemsIcon
        "stats" -> statsIcon
        else -> savedItemsIcon
    }
}
