/*
 * Empty-state view that inflates its layout into itself when it is built. Its try-again button
 * forwards clicks to a CheckAgainListener. The title and button are exposed so callers can change
 * their text or state.
 */
package au.com.sollatra.membershipmodule.ui.base

import databinding.CarsEmptyViewBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import app.checkagain.CheckAgainListener

class CarsEmptyView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initView()
    }

    private var binding: CarsEmptyViewBinding? = null
    private var listener: CheckAgainListener? = null


    private fun initView() {
        // With attachToRoot set to true, the inflated children become direct children of this
        // LinearLayout.
        binding = CarsEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.tryAgainButton?.setOnClickListener {
            // Clicks do nothing while no listener is held.
            listener?.onCheckAgainClicked()
        }
    }

    fun getEmptyViewTitle() = binding?.title

    fun getEmptyViewTryAgainButton() : Button? = binding?.tryAgainButton

}
