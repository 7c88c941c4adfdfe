package galsania

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.viewcomponent.HeroViewComponent
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoPlayerListener
import app.lifecycle.PendingLiveData
import com.newrelic.agent.android.instrumentation.Instrumented
import herosection.HeroEventHandler

@Instrumented
internal class HeroSectionViewHolder(private val view: HeroViewComponent) :
    RecyclerView.ViewHolder(view) {

    /**
     * The inputs the hero component takes pass through unchanged; the video listener, previous
     * image list, mute and parent fragment have no counterpart there and are not used.
     */
    fun bind(
        data: HeroSectionViewData,
        networkID: String,
        lifecycleOwner: LifecycleOwner?,
        lifeCycleLiveData: PendingLiveData<Lifecycle.Event>?,
        activity: Activity?,
        lifecycle: Lifecycle? = null,
        startPositionHeroViewComponent: Int,
        heroViewComponentActionListener: HeroEventHandler?,
        isVisibleFragmentLiveData: MutableLiveData<Boolean>?,
        exoPlayerInterface: SingleVideoPlayerListener? = null,
        withPreviousImageList: Boolean,
        mute: Boolean = false,
        parentFragment: Fragment? = null
    ) {
        // Autoplay is always off from this holder. The start position becomes the hero's last
        // position and networkID is passed as the network id.
        view.bind(
            heroSectionViewData = data,
            position = startPositionHeroViewComponent,
            lifecycle = lifecycle,
            heroEventLiveData = lifeCycleLiveData,
            lifecycleOwner = lifecycleOwner,
            networkID = networkID,
            heroActionListener = heroViewComponentActionListener,
            hostActivity = activity,
            isVisibleFragmentLiveData = isVisibleFragmentLiveData,
            playVideoOnBind = false,
        )
    }
}
