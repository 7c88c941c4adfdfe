/*
 * Shows one ad section inside an inflated layout: it builds or receives a JaldaDorPresenter,
 * styles and sizes the layout, then picks how to add the ad from the section type. setJaldaDorData
 * either hides the content and stops, or passes a new presenter to bindViewModel. bindViewModel
 * detaches the previous lifecycle observer, stores the new owner and event stream, and dispatches
 * to showAdWithTags or setupAdView. setupAdView subscribes to lifecycle events and routes them to
 * destroyAd, pauseAd and resumeAd, which forward to the presenter. Both constructors inflate the
 * binding first, because every other method reads it.
 */
package au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.cache.ColorRes
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.generateRandomId
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.utils.AdHelper
import base.BaseSectionView
import colors.ColorResolver
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding4.SimpleRelativeLayoutBinding
import app.extensions.setGone
import app.theme3.ThemeManager
import ad.section.JaldaDorPresenter

@Instrumented
class JaldaDorViewComponent: BaseSectionView {

    /**
     * Set only in inflateBinding, which both constructors call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SimpleRelativeLayoutBinding
    private var adViewModel: JaldaDorPresenter? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Kept with the observer below so the next bind can detach the old observer from the stream it
     * was added to.
     */
    private var lifecycleLiveData: LiveData<Lifecycle.Event>? = null
    private var lifecycleObserver: Observer<Lifecycle.Event>? = null

    constructor(context: Context) : super(context) {
        inflateBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateBinding()
    }

    fun setJaldaDorData(
        jaldaDorDataView: JaldaDorViewData?,
        viewLifecycleOwner: LifecycleOwner?,
        lifecycleLiveData: LiveData<Lifecycle.Event>? = null,
        isLimited: Boolean,
        isFullScreen: Boolean = false
    ) {
        // Returns before any bind, so the previous presenter, owner and observer stay as they
        // were.
        if (isLimited) {
            binding.contentLayout.setGone()
            return
        }
        binding.contentLayout.visibility = View.VISIBLE
        // A new presenter is built on every call, even when the view data is null.
        bindViewModel(JaldaDorPresenter(jaldaDorDataView), viewLifecycleOwner, lifecycleLiveData, isFullScreen)
    }

    fun bindViewModel(
        sectionViewModel: JaldaDorPresenter?,
        viewLifecycleOwner: LifecycleOwner?,
        lifecycleLiveData: LiveData<Lifecycle.Event>?,
        isFullScreen: Boolean
    ) {
        super.setViewModel(sectionViewModel)
        this.lifecycleOwner = viewLifecycleOwner
        // Must run before the stream is replaced on the next line; otherwise the old observer
        // stays attached and keeps pausing, resuming or destroying this view's ad.
        lifecycleObserver?.let { this.lifecycleLiveData?.removeObserver(it) }
        this.lifecycleLiveData = lifecycleLiveData
        this.adViewModel = sectionViewModel

        binding.run {
            container.setBackgroundColor(ColorResolver.resolveColor(
                root.context,
                ColorRes.sectionBackgroundColor)
            )
            val tintColor = ColorResolver.resolveColor(
                root.context,
                ColorRes.iconTintColor
            )
            imageView.imageTintList = ColorStateList.valueOf(tintColor)
        }

        // Full screen stretches the container to its parent; otherwise content is fixed at 100 dp
        // converted to pixels. A view with no layout params is left unchanged.
        if(isFullScreen){
            binding.container.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        }else{
            binding.contentLayout.layoutParams?.height = 100.dpToPx()
        }
        val securedImage = ThemeManager.ThemeAccessor.iconId
        securedImage?.let { binding.imageView.setImageResource(it) }

        // Any other section type, or a null presenter or data, adds no ad but keeps the styling
        // above.
        when (sectionViewModel?.jaldaDorViewData?.sectionType) {
            "ad" -> {
                showAdWithTags()
            }
            "doubleClickAd", "mediaGalleryAd" -> setupAdView()
        }
        invalidate()
    }

    private fun setupAdView() {
        adViewModel?.jaldaDorViewData?.let {
           // The correlator is generated only when absent, so rebinding the same data object
           // reuses it.
           if (it.correlator == null) {
               it.correlator = generateRandomId()
           }
        }
        val adHelper = AdHelper()
        adHelper.bindAd(binding.contentLayout, baseContainer, adViewModel?.jaldaDorViewData)
        // Without both an owner and a stream, no lifecycle events reach the ad.
        if (lifecycleOwner != null && lifecycleLiveData != null) {
             val observer = Observer<Lifecycle.Event> {
                 when (it) {
                     Lifecycle.Event.ON_DESTROY -> {
                         destroyAd()
                     }
                     Lifecycle.Event.ON_PAUSE -> {
                         pauseAd()
                     }
                     Lifecycle.Event.ON_RESUME -> {
                         resumeAd()
                     }
                     else -> {}
                 }
             }
             lifecycleObserver = observer
             // The cast is needed because the property is a mutable var, so Kotlin cannot
             // smart-cast it after the null check.
             lifecycleLiveData?.observe(lifecycleOwner as LifecycleOwner, observer)
         }
    }

    private fun showAdWithTags() {
        this.adViewModel?.jaldaDorViewData?.let { data ->
            val tags = mutableMapOf<String, String>()
            // Entries with a null key are dropped and null values become empty strings, so {a:
            // null, null: x} yields {a: ""}.
            data.tags?.forEach {
                it.key?.let { key ->
                    tags[key] = it.value ?: ""
                }
            }
            val adHelper = AdHelper()
            adHelper.addAdView(
                binding.contentLayout,
                data.baseDomain ?: "",
                data.customerId ?: "",
                data.width,
                data.height,
                tags = HashMap(tags)
            )
        }
    }

    fun destroyAd() {
        // Child views are removed before the presenter is told to destroy, so nothing stays
        // attached to the layout.
        binding.contentLayout.removeAllViews()
        clearSectionState()
        invalidate()
    }

    /**
     * Clear the section state.
     */
    private fun clearSectionState() {
        this.adViewModel?.destroyAd()
    }

    fun pauseAd() {
        adViewModel?.pauseAd()
    }

    fun resumeAd() {
        adViewModel?.resumeAd()
    }

    private fun inflateBinding() {
        // Inflates without attaching and hands the root to the base class through setRootView.
        binding = SimpleRelativeLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding.root)
    }

    /**
     * The cast throws unless the base view holds an JaldaDorPresenter, for example when isLimited
     * skipped binding.
     */
    fun getJaldaDorViewModel(): JaldaDorPresenter {
        return super.getSectionViewModel() as JaldaDorPresenter
    }
}
