/*
 * Converts a ScreenContent into a TQDataSelraNo, copying most fields unchanged and sending the
 * presentation block to PresentationMapper and both the onCloseModal and onClosePopup blocks to
 * the same OnCloseModalMapper. A null input gives a null result, and a null nested block gives a
 * null nested field. Only silo is given a fallback, passed through orDefault with "stock". images
 * and permissionsRequired are reshaped into lists, and userName is stored under username.
 */
package actions

import app.screen.ScreenContent
import com.sollatra.torq_android_shared.domain.mapper.actions.model.DataActionRequiredPermission
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataSelraNo
import com.sollatra.torq_android_shared.utils.orDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DataActionMapper constructor(
    private val presentationMapper: PresentationMapper,
    private val onCloseModalMapper: OnCloseModalMapper
) {
    /**
     * The return inside let exits the method at once, so the trailing return null is reached only
     * when data is null.
     */
    fun mapDataAction(data: ScreenContent?): TQDataSelraNo? {
        data?.let {
            // Inside this block it and data refer to the same object, so the fields may read from
            // either one without any change in result.
            return TQDataSelraNo(
                url = it.url,
                silo = data.silo.orDefault("stock"),
                predicate = data.predicate,
                id = data.id,
                formId = data.formId,
                postBack = it.postBack,
                shouldPushAndView = it.shouldPushAndView,
                searchContext = data.searchContext,
                postBackUrl = data.postBackUrl,
                shouldShowEnquiryFormOnLoad = data.shouldShowEnquiryFormOnLoad,
                partialsKey = data.partialsKey,
                openInExternalBrowser = data.openInExternalBrowser,
                shouldAuthenticate = data.shouldAuthenticate,
                presentation = this.presentationMapper.mapPresentation(data.presentation),
                targetUrl = data.targetUrl,
                method = data.method,
                buttons = data.buttons,
                presentationType = data.presentationType,
                googleMapsQuery = data.googleMapsQuery,
                redirectPath = data.redirectPath,
                title = data.title,
                text = data.text,
                description = data.description,
                confirmButtonText = data.confirmButtonText,
                cancelButtonText = data.cancelButtonText,
                itemId = data.itemId,
                path = data.path,
                onCloseModal = this.onCloseModalMapper.mapOnCloseModal(data.onCloseModal),
                onClosePopUp = this.onCloseModalMapper.mapOnCloseModal(data.onClosePopup),
                dismissCurrentModal = data.dismissCurrentModal,
                guid = data.guid,
                clientStoreScope = data.clientStoreScope,
                baseUrl = data.baseUrl,
                swipeIcon = data.swipeIcon,
                swipeMessage = data.swipeMessage,
                images = data.images?.mapNotNull {
                    // Entries that are null or whose filename is null are dropped. For example,
                    // images holding one entry named "a", one null entry and one entry with a null
                    // filename give a list holding only "a".
                    it?.filename
                }?.let {
                    // The filenames are copied into a java.util.ArrayList. A null images list
                    // stays null rather than becoming an empty list.
                    java.util.ArrayList(
                        it
                    )
                },
                apiParams = data.apiParams,
                postData = data.postData,
                username = data.userName,
                item = data.item,
                permissionsRequired = data.permissionsRequired?.mapNotNull {
                    // Values for which findById returns null are silently dropped, so the result
                    // may be shorter than the input or empty.
                    DataActionRequiredPermission.findById(it)
                },
                conversationId = data.conversationId,
                isSeller = data.isSeller,
                tabKey = data.tabKey
            )
        }
        return null
    }
}
