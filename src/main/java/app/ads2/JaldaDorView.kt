/*
 * A frame layout that inflates its binding into itself and hosts one ad view taken from the bound
 * view data. Each bind first empties the container, so a reused view does not keep a previous ad,
 * and then adds the new ad view.
 */
package app.ads2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.JaldaDorBinding
import app.extensions.setVisible
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.google.android.gms.ads.admanager.AdManagerAdView

class JaldaDorView constructor(context: Context) : FrameLayout(context) {

    private val binding: JaldaDorBinding = JaldaDorBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var adView: AdManagerAdView? = null

    /**
     * A null item or a null ad still makes the card visible but leaves its container empty.
     */
    fun bind(item: JaldaDorViewData?) {
        binding.adCardView?.setVisible()
        binding.adContainer?.removeAllViews()

        adView = item?.adManagerAdView
        adView?.let { view ->
            binding.adContainer?.addView(view)
        }
    }
}
