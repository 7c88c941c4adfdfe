/*
 * Shows a nullable list of item view data as inflated cards. All field binding is handed to
 * DalviLiaViewHolder, and a null list shows nothing.
 */
package dalviLia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.CardViewBinding
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaItemVD
import au.com.sollatra.basemodule.util.valueOrDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DalviLiaAdapter(private val items: List<DalviLiaItemVD>?) :
    RecyclerView.Adapter<DalviLiaViewHolder>() {

    //region RecyclerView.Adapter
    override fun getItemCount() = items?.size.valueOrDefault(0)
    override fun onBindViewHolder(holder: DalviLiaViewHolder, position: Int) {
        // The count is zero when the list is null, so this lookup only runs against a real list.
        holder.bind(items?.get(position))
    }

    /**
     * Each holder gets its own freshly inflated card binding, created without attaching to the
     * parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CardViewBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            DalviLiaViewHolder(this)
        }
    //endregion
}
