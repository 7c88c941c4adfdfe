/*
 * Shows a dialog the user cannot dismiss, built from prompt settings passed to newInstance.
 * onCreateView inflates the binding, and onViewCreated then binds the settings and a click
 * listener, so it depends on onCreateView having run first. A button with no action closes the
 * host activity. Otherwise the dialog opens the action's URL and reports its tracking data through
 * the view model.
 */
package au.com.sollatra.retailbasemodule.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.api.data.commons.ButtonData
import au.com.sollatra.basemodule.util.openUrlWithDefaults
import au.com.sollatra.retailbasemodule.viewmodel.ConfigViewModel
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import app.cache.LayoutIds
import config.data.UpgradePromptScreenSettingData
import app.databinding4.UpgradePromptBinding

@Instrumented
class UpgradePromptDialogFragment : HiltUpgradePromptDialogFragment() {

    private var screenSetting: UpgradePromptScreenSettingData? = null
    private lateinit var binding: UpgradePromptBinding
    private val viewModel: ConfigViewModel by viewModels()

    companion object {
        // Stores the settings on the new instance for onViewCreated to bind. Null is accepted and
        // bound as is.
        fun newInstance(upgradePromptScreenSetting: UpgradePromptScreenSettingData?): UpgradePromptDialogFragment =
            UpgradePromptDialogFragment().apply {
                this.screenSetting = upgradePromptScreenSetting
            }
    }

    override fun layoutId() = LayoutIds.upgradePrompt

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpgradePromptBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.applyVerticalInsetPadding()
        binding.setPromptData(screenSetting)
        binding.setListener(ButtonClickListener())
        // Prevents the user from dismissing the dialog
        isCancelable = false
    }

    @Instrumented
    inner class ButtonClickListener {

        /**
         * Called from the layout with the tapped button's data. A null button and a null action
         * both finish the hosting activity.
         */
        fun onButtonClick(btnData: ButtonData?) {
            val action = btnData?.action
            if (action == null) {
                activity?.finish()
            } else action.also {
                // The URL opens only while a context is available, but tracking runs either way. A
                // null url is passed through orEmpty.
                context?.let { ctx ->
                    openUrlWithDefaults(ctx, it.url.orEmpty(), true, false)
                }
                viewModel.trackScreen(it.tracking)
            }
        }
    }

    override fun tagName(): String {
        return "UpgradePromptDialogFragment"
    }
}
