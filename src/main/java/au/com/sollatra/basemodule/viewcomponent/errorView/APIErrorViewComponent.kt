package au.com.sollatra.basemodule.viewcomponent.errorView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.error.mapping.ErrorViewActions
import au.com.sollatra.basemodule.R

/**
 * Shows the error of a failed request: its title and message, a retry button (when the error
 * allows a retry) and a contact button, "Go back" (when [APIErrorViewData.showContact] or
 * [APIErrorViewData.showBackAction] is set). Retry goes to
 * [ErrorViewActions.showMembership], contact to [ErrorViewActions.showContact]. A click before any
 * data is set does nothing.
 */
class APIErrorViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView
    private val messageText: TextView
    private val retryButton: Button
    private val contactButton: Button

    /** The error on show; null shows nothing new and disables the buttons. */
    var data: APIErrorViewData? = null
        @JvmName("assignData") set(value) {
            field = value
            bind(value)
        }

    /** Receives the clicks on the buttons; null ignores them. */
    var errorClickHandler: ErrorViewActions? = null
        @JvmName("assignErrorClickHandler") set

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_api_error_component, this, true)
        titleText = findViewById(R.id.api_error_title)
        messageText = findViewById(R.id.api_error_message)
        retryButton = findViewById(R.id.api_error_retry)
        contactButton = findViewById(R.id.api_error_contact)
        retryButton.setOnClickListener { view ->
            data?.let { errorClickHandler?.showMembership(view, it) }
        }
        contactButton.setOnClickListener { view ->
            data?.let { errorClickHandler?.showContact(view, it) }
        }
    }

    fun setData(apiErrorViewData: APIErrorViewData?) {
        data = apiErrorViewData
    }

    fun setErrorClickHandler(handler: ErrorViewActions?) {
        errorClickHandler = handler
    }

    private fun bind(error: APIErrorViewData?) {
        error ?: return
        titleText.text = error.title.orEmpty()
        titleText.visibility = if (error.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        messageText.text = error.message.orEmpty()
        messageText.visibility = if (error.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        retryButton.visibility = if (error.showRetry || error.canRefresh) View.VISIBLE else View.GONE
        contactButton.visibility = if (error.showContact || error.showBackAction) View.VISIBLE else View.GONE
    }
}
