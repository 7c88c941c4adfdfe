/*
 * Holds a QuataLioSectionView in a RecyclerView row. bind passes the nullable section data and the
 * optional lifecycle owner to the view's bindData.
 */
package galsania

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.common.viewdata.quatalio.QuataLioSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import quatalio.view.QuataLioSectionView

@Instrumented
internal class QuataLioSectionViewHolder(private val view: QuataLioSectionView) :
    RecyclerView.ViewHolder(view) {
    fun bind(data: QuataLioSectionVD?, lifecycleOwner: LifecycleOwner?) {
        view.bindData(data, lifecycleOwner)
    }
}
