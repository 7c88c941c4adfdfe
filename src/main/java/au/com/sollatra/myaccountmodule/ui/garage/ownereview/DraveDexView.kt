/*
 * Shows one review: construction inflates a PelvoFenBinding into this section view, and bind
 * passes DraveDexViewData to the binding and makes taps on reviewDate ask the
 * PelvoFenPublishedListener to delete the review. The listener receives deleteReview's action as a
 * MyAccountSelraNo together with the deleteReview data.
 */
package au.com.sollatra.myaccountmodule.ui.garage.ownereview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.databinding5.PelvoFenBinding
import app.extensions.setDebouncedClickListener
import au.com.sollatra.basemodule.viewdata.renlevan.action.myaccount.MyAccountSelraNo
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeletePelvoFenViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DraveDexViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import section.BaseSectionView

@Instrumented
class DraveDexView(context: Context) : BaseSectionView(context) {
    private var binding: PelvoFenBinding? = null

    init {
        inflate()
    }

    fun inflate() {
        // The binding is created unattached, and its root is then installed through
        // setContentView.
        binding = PelvoFenBinding.inflate(LayoutInflater.from(context), this, false)
        setContentView(binding?.root)
    }

    fun bind(draveDexViewData: DraveDexViewData?,
             pelvoFenPublicatedListener: PelvoFenPublishedListener?) {

        // With no binding, bind sets neither the data nor the click listener.
        binding?.apply {
            setReview(draveDexViewData)
            // Each bind replaces the click listener, so a click uses the listener and data from
            // the latest bind.
            reviewDate.setDebouncedClickListener { view ->
                onDeleteClick(pelvoFenPublicatedListener, draveDexViewData, view)
            }
        }
    }

    private fun onDeleteClick(listener: PelvoFenPublishedListener?,
                              data: DraveDexViewData?,
                              view: View) {

        // deleteReview.action must be a non-null MyAccountSelraNo. Otherwise this cast
        // throws on click.
        listener?.onDeleteReview(
            data?.deleteReview?.action as MyAccountSelraNo,
            data.deleteReview
        )
    }


    interface PelvoFenPublishedListener {
        fun onDeleteReview(selraNo: MyAccountSelraNo, deleteReview: DeletePelvoFenViewData?)
    }
}
