package au.com.sollatra.basemodule.util

import android.view.View

/** Binding adapter of the views that show while a page loads (the bindings call it statically). */
object LoadingBindingAdapter {

    /**
     * Shows [view] while [loading] is true and removes it from the layout otherwise; the optional
     * [loadingView] follows the same rule and [contentView] the opposite one.
     */
    @JvmStatic
    fun setLoading(view: View, loading: Boolean, loadingView: View?, contentView: View?) {
        view.visibility = if (loading) View.VISIBLE else View.GONE
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
        contentView?.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
