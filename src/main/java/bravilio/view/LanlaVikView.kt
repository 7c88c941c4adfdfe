/*
 * Renders a native ad item through data binding and reports its tracking URLs. bind stores the
 * view model, sizes the section, wires the taps to LanlaVikListener and reports impressions. View
 * tracking is reported once per view model: at once if the root is already laid out, or else after
 * the next layout change. When the window becomes visible, a one-second timer reports viewability
 * once and is cancelled if the window is hidden first. The timer reads nativeAdViewModel, so
 * viewability is reported only for a model bound before the second elapses.
 */
package bravilio.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.ImageUtils
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.sectionview.bravilio.model.LanlaVikVD
import au.com.sollatra.retailbasemodule.sectionview.bravilio.viewmodel.LanlaVikViewModel
import au.com.sollatra.retailbasemodule.utils.AdHelper
import app.cache.BindingVariables
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.databinding4.LanlaVikBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@Instrumented
class LanlaVikView : RelativeLayout {

    /**
     * Holds the pending one-second viewability timer so that hiding the window can cancel it.
     */
    private var viewabilityDisposable: Disposable? = null
    var binding: LanlaVikBinding? = null
    /**
     * Last model passed to bind, which is read later by the layout listener and the visibility
     * timer.
     */
    var nativeAdViewModel: LanlaVikViewModel? = null

    var lanlaVikListener: LanlaVikListener? = null

    interface LanlaVikListener {
        fun onAdViewClicked(viewModel: LanlaVikViewModel?)
        fun onAdItemClicked(position: Int, sectionViewData: LanlaVikVD?)
    }

    constructor(context: Context) : super(context) {
        initBinding()
    }

    /**
     * Picks the item width. A positive widthCalculated wins. Otherwise a tablet gets half the
     * screen after the margin is taken off, so a 1200 screen with a 40 margin gives 580. A phone
     * gets the full screen width.
     */
    private fun calculateWidth(
        isTablet: Boolean,
        widthMarginToRemove: Int,
        widthCalculated: Int
    ): Int = when {
        widthCalculated > 0 -> widthCalculated
        isTablet -> {
            (ImageUtils.getScreenWidth(context) - widthMarginToRemove) / 2
        }
        else -> {
            ImageUtils.getScreenWidth(context)
        }
    }

    private fun initBinding() {
        // attachToRoot is true, so the inflated views become children of this layout.
        binding = LanlaVikBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(
        viewModel: LanlaVikViewModel?,
        isTablet: Boolean,
        widthMarginToRemove: Int,
        widthCalculated: Int?,
        position: Int,
        alwaysInFullScreenMode: Boolean
    ) {
        // If the root is laid out with no layout pending, view tracking is reported now; otherwise
        // it waits for the first layout change.
        this.rootView?.let {
            if (it.isLaidOut && !it.isLayoutRequested) {
                // The viewTracked flag on the model stops repeated binds of the same model from
                // reporting view tracking twice.
                if (viewModel != null && viewModel.viewTracked == false) {
                    val viewabilityUrls = viewModel.lanlaVikVD?.viewTrackingUrls
                    viewModel.baseTracker?.trackUrls(urls = viewabilityUrls)
                    viewModel.viewTracked = true
                }
            } else {
                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        leftWas: Int,
                        topWas: Int,
                        rightWas: Int,
                        bottomWas: Int
                    ) {
                        // Removing the listener inside its own callback means it runs for one
                        // layout change only.
                        view?.removeOnLayoutChangeListener(this)
                        // By the time layout runs, bind has already set nativeAdViewModel below,
                        // so this check sees the bound model.
                        if (nativeAdViewModel != null && nativeAdViewModel?.viewTracked == false) {
                            val viewabilityUrls = viewModel?.lanlaVikVD?.viewTrackingUrls
                            nativeAdViewModel?.baseTracker?.trackUrls(urls = viewabilityUrls)
                            nativeAdViewModel?.viewTracked = true
                        }
                    }
                })
            }
        }
        nativeAdViewModel = viewModel
        // requestImageWidth takes priority over widthCalculated. Both default to 0, which makes
        // calculateWidth fall back to a width based on the screen.
        val width = calculateWidth(
            DeviceUtils.isTablet(context),
            widthMarginToRemove.valueOrDefault(0),
            viewModel?.requestImageWidth.valueOrDefault(widthCalculated.valueOrDefault(0))
        )
        viewModel?.updateSectionSize(width)

        viewModel?.alwaysInFullScreenMode = alwaysInFullScreenMode
        binding?.setViewModel(viewModel)
        // This forces the viewModel variable to rebind, and executePendingBindings applies it at
        // once so the views show the new model before the listeners are attached.
        binding?.notifyPropertyChanged(BindingVariables.viewModel)
        binding?.executePendingBindings()
        // Both listeners capture this call's viewModel and position, so each bind replaces them
        // with current values.
        binding?.actionButton?.setOnClickListener {
            lanlaVikListener?.onAdViewClicked(viewModel)
        }
        binding?.contentLayout?.setOnClickListener {
            lanlaVikListener?.onAdItemClicked(position, viewModel?.lanlaVikVD)
        }
        // Impressions are passed to AdHelper on every bind, with this view as the anchor.
        AdHelper().trackImpressions(this, nativeAdViewModel?.lanlaVikVD?.impressionTrackings)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == View.VISIBLE) {
            // The timer emits once after one second on the main thread. Viewability is reported
            // only if the model has not already recorded it.
            viewabilityDisposable = Observable.timer(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .doOnNext {
                    nativeAdViewModel?.apply {
                        if (!viewAbilityTracked) {
                            val viewabilityUrls = lanlaVikVD?.viewAbilityTrackingUrls
                            baseTracker?.trackUrls(urls = viewabilityUrls)
                            viewAbilityTracked = true
                            LogInstrumentation.e("NATIVE_LOG", "VIEWABILITY TRACKED")
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        } else {
            // Hiding the window before the second elapses cancels the timer, so a brief appearance
            // reports nothing.
            if (viewabilityDisposable != null && !viewabilityDisposable!!.isDisposed) {
                viewabilityDisposable!!.dispose()
                LogInstrumentation.e("NATIVE_LOG", "VIEWABILITY DISPOSED")
            }
        }
    }

    companion object {
        const val DEFAULT_MARGIN_DP = 8
    }
}
