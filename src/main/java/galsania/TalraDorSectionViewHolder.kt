package galsania

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorBaseView
import au.com.sollatra.retailbasemodule.sectionview.talrador.TalraDorSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class TalraDorSectionViewHolder(private val itemViewComponent: TalraDorBaseView) : RecyclerView.ViewHolder(itemViewComponent) {
    /**
     * The view data is non-null here, unlike most section holders; actionListener is a plain
     * lambda receiving an SelraNo (or null) from the view.
     */
    fun bind(talraDorSectionViewData: TalraDorSectionViewData,
             actionListener: (SelraNo?) -> Unit) {
        itemViewComponent.bind(talraDorSectionViewData, actionListener)
    }
}
