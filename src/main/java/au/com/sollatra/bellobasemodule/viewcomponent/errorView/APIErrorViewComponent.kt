/*
 * A LinearLayout that inflates the global error layout into itself, shows an APIErrorViewData and
 * routes its four buttons to a click handler. setData stores the current data and fills in the
 * texts and button visibilities, while setErrorClickHandler wires up the buttons. Each click reads
 * the stored data at the moment of the click, so the two calls may come in either order. Clicks do
 * nothing while no data is set.
 */
package au.com.sollatra.bellobasemodule.viewcomponent.errorView

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import au.com.sollatra.bellobasemodule.util.orFalse
import au.com.sollatra.belloinboxmodule.databinding.ViewErrorGlobalBinding
import au.com.sollatra.belloinboxmodule.util.updateVisibility

/**
 * This view component can be used to display an error view to the user.
 *
 * Example XML:
 *
 * <pre>
 * `
 * <au.com.sollatra.bellobasemodule.viewcomponent.errorView.APIErrorViewComponent
 *         android:id="@+id/apiErrorViewComponent"
 *         android:layout_width="wrap_content"
 *     android:layout_height="wrap_content" />
`` </pre>
 *
 * Example Code:
 *
 * <pre>
 * `binding.apiErrorViewComponent.setData(
 * APIErrorViewData(
 * errorTitle= "APIErrorViewData",
 * errorMessage = "APIErrorViewData",
 * errorId = "APIErrorViewData",
 * showTryAgain = true,
 * showSetting = true,
 * showCustomAction = true,
 * customActionButtonText = "Custom Action"
 * )
`` ) </pre> *
 */
class APIErrorViewComponent : LinearLayout {
    /**
     * Every button listener reads this when clicked; null makes all clicks no-ops.
     */
    private var errorData: APIErrorViewData? = null
    private lateinit var binding: ViewErrorGlobalBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    /**
     * Every constructor calls this, so binding is set before any other method can touch it.
     * Inflating with attachToRoot true adds the layout as children of this view.
     */
    private fun init() {
        binding = ViewErrorGlobalBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Wraps the handler so it receives the stored errorData; the listener skips the call when
     * errorData is null.
     */
    private fun AppCompatButton.setOnClickHandler(
        handler: (View, APIErrorViewData) -> Unit
    ) {
        setOnClickListener { view ->
            errorData?.let { data ->
                handler(view, data)
            }
        }
    }

    fun setData(apiErrorViewData: APIErrorViewData?) {
        errorData = apiErrorViewData
        // A null argument clears the stored data but leaves the views showing whatever the
        // previous call set.
        apiErrorViewData?.let { data ->
            binding.errorViewTitleTextView.text = data.errorTitle ?: ""
            binding.errorViewMessageTextView.text = data.errorMessage ?: ""
            binding.errorViewSettingsButton.updateVisibility(data.showSetting)
            binding.errorViewTryAgainButton.updateVisibility(data.showTryAgain)
            binding.errorViewCloseButton.updateVisibility(data.showClose)
            binding.errorViewCustomActionButton
                .apply {
                    text = data.customActionButtonText
                    // A null showCustomAction counts as false, which hides the button.
                    updateVisibility(data.showCustomAction.orFalse())
                }
            binding.errorFooter.apply {
                // The footer shows only when footerString is non-null; an empty string still makes
                // it visible.
                updateVisibility(data.footerString != null)
                text = data.footerString
            }
        }
    }

    /**
     * Changes only the displayed message. errorData keeps its old message, so click handlers still
     * receive that one.
     */
    fun setErrorText(errorMessage: String) {
        binding.errorViewMessageTextView.text = errorMessage
    }

    /**
     * Calling this again replaces all four listeners. A null handler leaves the try again, close
     * and custom action buttons with no effect.
     */
    fun setErrorClickHandler(errorClickHandler: GlobalErrorClickHandler?) {
        val globalErrorClickHandler = object : GlobalErrorClickHandler {
            override fun onSettingsClick(view: View, apiErrorViewData: APIErrorViewData) {
                // The settings button always opens the system settings screen, whatever handler
                // was passed.
                view.context.startActivity(Intent(Settings.ACTION_SETTINGS))
            }

            override fun onTryAgainClick(view: View, apiErrorViewData: APIErrorViewData) {
                errorClickHandler?.onTryAgainClick(view, apiErrorViewData)
            }

            override fun onCloseClick(view: View, apiErrorViewData: APIErrorViewData) {
                errorClickHandler?.onCloseClick(view, apiErrorViewData)
            }

            override fun onCustomActionClick(view: View, apiErrorViewData: APIErrorViewData) {
                errorClickHandler?.onCustomActionClick(view, apiErrorViewData)
            }
        }
        binding.errorViewSettingsButton.setOnClickHandler { view: View, apiErrorViewData ->
            globalErrorClickHandler.onSettingsClick(
                view,
                apiErrorViewData
            )
        }
        binding.errorViewTryAgainButton.setOnClickHandler { view: View, apiErrorViewData ->
            globalErrorClickHandler.onTryAgainClick(
                view,
                apiErrorViewData
            )
        }
        binding.errorViewCloseButton.setOnClickHandler { view: View, apiErrorViewData ->
            globalErrorClickHandler.onCloseClick(
                view,
                apiErrorViewData
            )
        }
        binding.errorViewCustomActionButton.setOnClickHandler { view: View, apiErrorViewData ->
            globalErrorClickHandler.onCustomActionClick(
                view,
                apiErrorViewData
            )
        }
    }
}
