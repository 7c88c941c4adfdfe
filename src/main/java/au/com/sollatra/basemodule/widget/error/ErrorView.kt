package au.com.sollatra.basemodule.widget.error

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.errorview.databinding.ImageTextButtonsBinding
import au.com.sollatra.bellobasemodule.widget.error.ErrorViewListener
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Full-width error state of a page: an icon, a message, a "try again" button reported to the
 * listener set with [setErrorListener], and a settings button that opens the system settings.
 */
@Instrumented
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** The views of the error state; callers write the message into its primaryText. */
    var binding: ImageTextButtonsBinding? =
        ImageTextButtonsBinding.inflate(LayoutInflater.from(context), this, true)
        private set

    private var errorListener: ErrorViewListener? = null

    init {
        orientation = VERTICAL
        binding?.firstButton?.setOnClickListener {
            errorListener?.onTryAgainClicked()
        }
        binding?.secondButton?.setOnClickListener {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    fun setErrorListener(listener: ErrorViewListener?) {
        errorListener = listener
    }
}
