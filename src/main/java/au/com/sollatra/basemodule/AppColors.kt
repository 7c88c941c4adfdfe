package au.com.sollatra.basemodule

import androidx.annotation.ColorRes

/**
 * The colours of the base module that other modules use for toolbars, links, buttons and the
 * system bars.
 */
object AppColors {
    @ColorRes val toolbarIconColor: Int = R.color.base_toolbar_icon
    @ColorRes val toolbarTitleColor: Int = R.color.base_toolbar_title
    @ColorRes val primaryColor: Int = R.color.base_primary
    @ColorRes val primary: Int = R.color.base_primary
    @ColorRes val secondaryColor: Int = R.color.base_secondary
    @ColorRes val customTabColor: Int = R.color.base_custom_tab
    @ColorRes val linkColor: Int = R.color.base_link
    @ColorRes val errorBackground: Int = R.color.base_error_background
    @ColorRes val defaultColor: Int = R.color.base_default
    @ColorRes val buttonBackground: Int = R.color.base_button_background
    @JvmField @ColorRes val statusBar: Int = R.color.base_status_bar
    @JvmField @ColorRes val navigationBar: Int = R.color.base_navigation_bar
}
