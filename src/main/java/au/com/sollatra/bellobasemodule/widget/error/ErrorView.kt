package au.com.sollatra.bellobasemodule.widget.error

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import au.com.sollatra.belloinboxmodule.R

/**
 * Full-width error state: an icon, a title, a message, a settings button that opens the system
 * settings and a "try again" button reported to the [ErrorViewListener].
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var errorListener: ErrorViewListener? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_error_bello, this, true)
        findViewById<View>(R.id.errorViewSettingsButton)?.setOnClickListener {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
        findViewById<View>(R.id.errorViewTryAgainButton)?.setOnClickListener {
            errorListener?.onTryAgainClicked()
        }
    }

    fun setErrorListener(listener: ErrorViewListener?) {
        errorListener = listener
    }
}
