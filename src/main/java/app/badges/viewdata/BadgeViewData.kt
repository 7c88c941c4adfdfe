package app.badges.viewdata

/**
 * A badge's view data, as [app.badges.mapper.BadgesMapper] maps it ([au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD]),
 * under the name the detail header mapper imports.
 */
typealias BadgeViewData = au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
