/*
 * Binding adapter for the texSizeSubheading attribute: it sizes a TextView by device type and
 * fills it with the view model's subheading, parsed as HTML.
 */
package app.drataza

import android.text.Html
import android.widget.TextView
import androidx.databinding.BindingAdapter
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isTablet
import sectionview.drataza.DrataZaViewModel

@BindingAdapter("texSizeSubheading")
fun setSubheadingTextSize(view: TextView, drataZaViewModel: DrataZaViewModel) {
    // The !! throws if no app configuration is available.
    val basemoduleAppConfiguration = AppContextProvider.getAppConfig()!!

    if (basemoduleAppConfiguration.isTablet()) {
        // 20sp on tablets
        view.textSize = 20F
    }
    else {
        // 15sp on phones
        view.textSize = 15F
    }
    // When either level is null, the text is left as it was and only the size changes.
    drataZaViewModel.getSubheading()?.let {
        it.subHeading?.let {
            view.text = Html.fromHtml(it)
        }
    }
}
