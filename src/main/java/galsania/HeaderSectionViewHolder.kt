/*
 * Holds a HeaderSectionView in a RecyclerView row. bind sets the header's data and listener on the
 * view.
 */
package galsania

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.common.viewdata.section.header.HeaderSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import app.headersection.HeaderSectionView

@Instrumented
internal class HeaderSectionViewHolder(private val view: HeaderSectionView) :
    RecyclerView.ViewHolder(view) {

    /**
     * The header data is non-null here, and the listener is passed with it on every bind.
     */
    fun bind(
        data: HeaderSectionViewData,
        lifecycleOwner: LifecycleOwner?,
        headerListener: HeaderSectionView.HeaderSectionListener
    ) {
        view.setData(data, headerListener)
    }
}
