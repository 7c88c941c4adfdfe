package au.com.sollatra.globalsellmodule.domain.entity.action

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.PageViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.ParametersViewData

/**
 * Subclasses pass no constructor arguments and keep their own same-named private fields.
 * Overriding an accessor is the only way to change what callers read.
 */
open class MinoLioSelraNo(
        private var actionType: String? = null,
        private var url: String? = null,
        open val title: String? = null,
        private var advertId: String? = null,
        open val webUrl: String? = null,
        private var apiUrl: String? = null,
        private var content: List<SectionViewData>? = null,
        open val page: PageViewData? = null,
        private var method: String? = null,
        private var openLinkInNewWindow: Boolean? = null,
        private var isRefreshData: Boolean = false,
        val thankYouUrl: String? = null,
        private var shouldAuthenticate: Boolean? = null,
        open val openInExternalBrowser: Boolean? = null,
        private var openInPopup: Boolean? = null,
        val value: Boolean? = null,
        var parameter: ParametersViewData? = null

) : SelraNo() {

    override fun getActionType() = actionType

    override fun getUrl() = url

    override fun getShouldAuthenticate() = shouldAuthenticate

    override fun setActionType(actionType: String?) {
        this.actionType = actionType
    }

    override fun setUrl(url: String?) {
        this.url = url
    }

    /**
     * getShouldAuthenticate reads this same field. A subclass that overrides one of the pair must
     * override the other, or written values are never read back.
     */
    open fun setShouldAuthenticate(shouldAuthenticate: Boolean?) {
        this.shouldAuthenticate = shouldAuthenticate
    }

    open fun getApiUrl() = apiUrl

    open fun getMethod() = method

}
