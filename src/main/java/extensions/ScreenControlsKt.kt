package extensions

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.extensions.disableBriefly
import app.extensions.setupUpNavigation
import au.com.sollatra.globalapp.R

/** Turns the item off for a second, so a fast second tap does nothing. */
fun MenuItem.preventDoubleClick() {
    isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ isEnabled = true }, 1000)
}

/** Runs [onClick] and turns the view off briefly, so a double tap acts once. */
fun View.setSafeOnClickListener(onClick: (View) -> Unit) {
    setOnClickListener { view ->
        view.disableBriefly()
        onClick(view)
    }
}

/** Shows [text], or hides the view when it is null or blank. */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
}

/** Like setupUpNavigation, with a close icon in place of the up arrow. */
fun Toolbar.setupNavigationClose(activity: Activity) {
    setupUpNavigation(activity)
    setNavigationIcon(R.drawable.torq_ic_close)
}
