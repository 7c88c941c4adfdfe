package au.com.sollatra.belloinboxmodule.ui.chat.model.attach

import android.net.Uri
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * @data filename which is used name + extension of file
 * @data signature which is used as file signature
 * @data localFileUri local uri of the file
 */
@Instrumented
data class InboxPostFileAttachViewData(var filename: String? = null,
                                       var signature: String? = null,
                                       var localFileUri: Uri? = null)
