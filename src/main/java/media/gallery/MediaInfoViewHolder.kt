/*
 * Binds a media header row, showing the given title and the photo count from the info data.
 */
package media.gallery

import app.resources2.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.hero.model.MediaInfoViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MediaInfoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.titleMediaView)
    private val countView: TextView = view.findViewById(R.id.numberMediaView)

    fun bindMediaInfo(title: String?, countElement: MediaInfoViewData?) {
        titleView.text = title
        // If the info data, its photo info or the count is null, toString on the null value yields
        // the text "null" rather than an empty view.
        countView.text = countElement?.photoInfoViewData?.photoCount.toString()
    }
}
