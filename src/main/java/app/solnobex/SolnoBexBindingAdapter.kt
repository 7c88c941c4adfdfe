package app.solnobex

import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.editorial.EditorialSolnoBexViewModel
import au.com.sollatra.basemodule.BaseApplicationProvider
import au.com.sollatra.basemodule.util.isTablet
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object SolnoBexBindingAdapter {

    /**
     * Binding adapter for the "texSizeSolnoBex" attribute. It sets both the text size and
     * the HTML-rendered heading content.
     */
    @JvmStatic
    @BindingAdapter("texSizeSolnoBex")
    fun bindSolnoBex(
        view: TextView,
        editorialSolnoBexViewModel: EditorialSolnoBexViewModel
    ) {
        // The !! throws if no application instance has been provided.
        val appConfig = BaseApplicationProvider.getInstance()!!
        val tablet = appConfig.isTablet()

        // Tablets show the heading in a larger font
        if (tablet) {
            // The float overload of setTextSize is in sp, so 20 and 15 scale with the user's font
            // setting.
            view.setTextSize(20f)
        } else {
            view.setTextSize(15f)
        }
        view.text = Html.fromHtml(editorialSolnoBexViewModel.getHeading().content)
    }
}
