/*
 * Holds mutable state for a chat conversation in one object with no logic of its own. It covers
 * loading and sending flags, bookkeeping for video slices, and the selected file with its type,
 * endpoints and message text. Callers read and write the fields directly.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.model.attach

import android.net.Uri
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.attach.InboxPostFileAttachData
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AttachFileSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File

@Instrumented
class InboxConversationSaveInstanceViewData {

    /**
     * Several flags are nullable Booleans that start at false, so code reading them must handle
     * null as a third state.
     */
    var isLoadingMessage: Boolean? = false
    var isSendingMessage: Boolean? = false
    var isVideoMessage: Boolean = false
    var isVideoMultiSliced: Boolean = false
    /**
     * Both slice lists are fixed references, so they are reset by clearing their contents, not by
     * reassigning them.
     */
    val videoFileSlices = mutableListOf<File>()
    val uploadedVideoSliceFiles = mutableListOf<File>()
    var totalSlices: Int = 0
    var isSendingVideoCancelled: Boolean? = false
    var hasChangedOrientation: Boolean? = false
    var fileURI: Uri? = null
    var mimeTypeSelected: String? = null
    var combineEndpoint: String? = null
    var fileEndpoint: String = ""
    var inboxPostFileAttachData: InboxPostFileAttachData? = null
    var fileName: String? = null
    var submitAction: SubmitActionDataView? = null
    var isFirstTimeCallback: Boolean? = null
    var inboxMessageToSend: String? = null
    var auxInboxMessageToSend: String? = null
    var attachFileSectionDataView: AttachFileSectionDataView? = null
    /**
     * Starts with one default entry, so the list is not empty before any attach data is added.
     */
    var inboxPostFileAttachDataList: MutableList<InboxPostFileAttachData> = mutableListOf(InboxPostFileAttachData())
    var fileToUpload: File? = null
}
