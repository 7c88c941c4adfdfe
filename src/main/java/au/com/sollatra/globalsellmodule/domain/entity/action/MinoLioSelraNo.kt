package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ParametersViewData

/**
 * Subclasses pass no constructor arguments and override the properties they carry themselves.
 */
open class MinoLioSelraNo(
        override var actionType: String? = null,
        override var url: String? = null,
        open val title: String? = null,
        private var advertId: String? = null,
        open val webUrl: String? = null,
        open val apiUrl: String? = null,
        private var content: List<SectionViewData>? = null,
        open val page: PageViewData? = null,
        open val method: String? = null,
        private var openLinkInNewWindow: Boolean? = null,
        private var isRefreshData: Boolean = false,
        val thankYouUrl: String? = null,
        override var shouldAuthenticate: Boolean? = null,
        open val openInExternalBrowser: Boolean? = null,
        private var openInPopup: Boolean? = null,
        val value: Boolean? = null,
        var parameter: ParametersViewData? = null
) : SelraNo()
