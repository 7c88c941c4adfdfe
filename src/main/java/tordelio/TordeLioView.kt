/*
 * Shows a section's items as a horizontal carousel that snaps one page at a time and can advance
 * on a timer. bindData stores a TordeLioViewModel and hides the list when there are no items;
 * otherwise it sets the layout manager, the snap helper and an adapter whose clicks report the
 * section's action. startAutoScroll reads its interval from that view model, so it has no effect
 * until bindData has run.
 */
package tordelio

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import app.databinding.RecyclerSectionBinding
import app.extensions.setGone
import app.extensions.setVisible
import app.section.BaseSectionView
import app.ticker.view.TordeLioViewModel

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.tordeLio.adapter.TordeLioItemAdapter
import au.com.sollatra.retailbasemodule.sectionview.tordeLio.model.TordeLioSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@Instrumented
class TordeLioView(context: Context) : BaseSectionView(context) {

    private var binding: RecyclerSectionBinding? = null
    private var viewData: TordeLioViewModel? = null
    private var scrollSubscription: Disposable? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = RecyclerSectionBinding.inflate(LayoutInflater.from(context), this, false)
        addSectionView(binding?.root)
    }

    fun bindData(
        tordeLioSectionViewData: TordeLioSectionViewData,
        tordeLioAction: TordeLioActionListener
    ) {
        viewData = TordeLioViewModel(tordeLioSectionViewData)
        reset()
        val items = tordeLioSectionViewData.items
        if (items.isNullOrEmpty()) {
            binding?.recyclerView?.setGone()
        } else {
            // Attach a snap helper only while the list has no fling listener yet
            if (binding?.recyclerView?.onFlingListener == null) {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding?.recyclerView)
            }
            binding?.recyclerView?.setVisible()
            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // The adapter gets its own mutable copy of the items.
                adapter = items.toMutableList().let {
                    TordeLioItemAdapter(
                        tordeLioList = it,
                        TordeLioItemListener(
                            tordeLioAction,
                            tordeLioSectionViewData
                        ),
                        withPadding = false
                    )
                }
            }
        }
    }

    fun startAutoScroll() {
        // duration is read as whole seconds and converted to milliseconds, so 5 becomes 5000; a
        // null duration leaves interval null and nothing is scheduled.
        val interval = viewData?.tordeLioViewData?.let {
            val seconds = it.duration?.toInt()
            seconds?.times(1000L)
        }
        interval?.let {
            viewData?.tordeLioViewData?.let { data ->
                if (!data.items.isNullOrEmpty()) {
                    scheduleAutoScroll(data.items.orEmpty().size, it)
                }
            }
        }
    }

    fun stopAutoScroll() {
        cancelAutoScroll()
    }

    private fun scheduleAutoScroll(
        sliderDataSize: Int,
        intervalInMillis: Long
    ) {
        // True when scrollSubscription is null or disposed; while a timer is running, another call
        // changes nothing.
        if (scrollSubscription?.isDisposed != false) { // Prevent multiple subscriptions
            // interval emits 0, 1, 2… with the first tick after one full interval.
            // computeNextPosition maps tick n to (n mod size) + 1 and the subscriber scrolls to
            // that minus one, so with 3 items ticks 0, 1, 2, 3 go to positions 0, 1, 2, 0. With
            // one item every value is 1, and distinctUntilChanged lets only the first through.
            Observable.interval(intervalInMillis, TimeUnit.MILLISECONDS)
                .map { it.computeNextPosition((sliderDataSize)) }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { position ->
                    binding?.recyclerView?.smoothScrollToPosition(position.toInt() - 1)
                }
                .let { scrollSubscription = it }
        }
    }


    /**
     * Disposing lets the next scheduleAutoScroll pass its guard and start a new timer.
     */
    private fun cancelAutoScroll() {
        scrollSubscription?.dispose()
    }

    /**
     * Every item click reports the section-level action, not an action per item.
     */
    class TordeLioItemListener(
        private val tordeLioAction: TordeLioActionListener,
        private val tordeLioSectionViewData: TordeLioSectionViewData
    ) : TordeLioItemAdapter.HorizontalAdapterListener {
        override fun onClick() {
            tordeLioAction.onActionClick(tordeLioSectionViewData.action)
        }
    }

    interface TordeLioActionListener {
        fun onActionClick(selraNo: SelraNo?)
    }

    companion object {
        private fun Long.computeNextPosition(listSize: Int): Long {
            return (this % listSize) + 1
        }
    }
}
