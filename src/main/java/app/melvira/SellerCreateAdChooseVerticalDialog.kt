/*
 * Shows a frameless Compose dialog built from page view data passed in the fragment arguments.
 * onCreate reads that data once, Content renders it through GenericPageComponent with its options
 * as the top content, and the toolbar takes its title from the same data. A clicked action goes to
 * the listener given to setListener and closes the dialog, but only for the CHILEAUTOS tenant.
 */
package app.melvira

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.compose.ComposeComponentFactory
import app.injection.IntegerIds
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.util.getSerializableFromBundle
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import au.com.sollatra.globalsellmodule.ui.dialog.BaseComposeDialogFragment
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import minolio.ui.page.GenericPageComponent

class SellerCreateAdChooseVerticalDialog : BaseComposeDialogFragment() {

    private var pageData: SellerCreateAdChooseVerticalPageViewData? = null
    private var listener: ActionListener? = null

    @Composable
    override fun Content() {
        // Nothing is drawn while pageData is null, which is the case when the arguments lack the
        // serialized data.
        pageData?.let {
            GenericPageComponent(
                pageState = it,
                topContent = { pageVD ->
                    pageVD.options?.let { options -> FormSectionContent(options) }
                },
                disableScroll = false
            )
        }
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    @Composable
    override fun getToolbarVD(): ToolbarComponentVD =
        ComposeComponentFactory.buildToolbar(pageData?.title ?: "", BackIcon.CLOSE)

    override fun getCloseAction(): (() -> Unit)? {
        return {
            dialog?.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NO_FRAME, IntegerIds.dialogTheme)
        pageData = arguments?.let {
            it.getSerializableFromBundle(
                "createAdChooseVerticalData",
                SellerCreateAdChooseVerticalPageViewData::class.java
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyVerticalInsetPadding()
    }

    override fun onActionClicked(action: SelraNo?) {
        // For every other tenant the click is ignored and the dialog stays open.
        when (AppConfig.getTenant()) {
            TenantForAppType.CHILEAUTOS -> {
                listener?.onActionSelected(action)
                dialog?.dismiss()
            }
            else -> {}
        }
    }

    /**
     * The listener lives in a plain field, so it is lost when the fragment is recreated and has to
     * be set again.
     */
    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    companion object
}
