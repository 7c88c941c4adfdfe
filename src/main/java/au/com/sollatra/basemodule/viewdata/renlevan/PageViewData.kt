package au.com.sollatra.basemodule.viewdata.renlevan

/**
 * The page view data (see [au.com.sollatra.myaccountmodule.ui.base.model.PageViewData]) under the
 * name the page and action view data import.
 */
typealias PageViewData = au.com.sollatra.myaccountmodule.ui.base.model.PageViewData
