/*
 * Shows a pricing block with a dropdown of spec variants, where picking a variant refreshes the
 * bound fields and the pricing item list. showDraviBex stores the section in the view model,
 * pushes it into data binding and applies theme colours. It then builds the dropdown from the
 * variant titles and either hides the container or wires up the adapter, the pricing list and the
 * click listeners. The view model holds the current variant, its pricing items and its stock-count
 * button, and updateSpecFields copies that state into the binding after each change. Selections
 * reuse the pricing adapter, so setupPricingList must run before any selection arrives.
 */
package dravibex.view

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.AppResources
import colors.ColorResolver
import app.databinding4.DraviBexBinding
import androidx.core.content.ContextCompat as ContextDrawables
import app.extensions.isNotNullOrEmpty
import app.extensions.setDebouncedClickListener
import app.extensions.setGone
import app.extensions.setVisible
import app.dravibex.DraviBexViewModel
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.DraviBexSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.draviBex.model.ItemsPricingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import pricing.PricingItemsAdapter
import sectionview.BaseSectionView

@Instrumented
class DraviBexSectionView(context: Context) : BaseSectionView(context) {

    private var binding: DraviBexBinding? = null
    /**
     * Assigned only in setupPricingList. showDraviBex calls that before it registers the dropdown
     * listener, so selections find the adapter initialised.
     */
    private lateinit var pricingAdapter: PricingItemsAdapter
    private var pricingViewModel: DraviBexViewModel = DraviBexViewModel()

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = DraviBexBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Pushes the view model's current state into the layout's binding variables. The safety rating
     * is null until a variant has been selected.
     */
    private fun updateSpecFields() {
        binding?.setDraviBex(pricingViewModel.draviBexSectionIn)
        binding?.setSpecDataVariants(pricingViewModel.specVariantsIn)
        binding?.setStockCountButton(pricingViewModel.stockCountButtonIn)
        binding?.setSafetyRating(pricingViewModel.specVariantsIn?.safetyRating)
    }

    /**
     * position is used directly as an index into specDataVariants.
     */
    private fun onSpecSelected(draviBexSectionViewData: DraviBexSectionViewData?, parent: AdapterView<*>, view: View, position: Int, id: Long) {
        draviBexSectionViewData?.specDataVariants?.let { specDataVariants ->
            if (specDataVariants.isNotNullOrEmpty().isTrue()) {
                pricingViewModel.specVariantsIn = specDataVariants[position]
                pricingViewModel.itemsPricingIn = specDataVariants[position].items
                pricingViewModel.stockCountButtonIn = specDataVariants[position].stockCountButton
            }
        }
        updateSpecFields()
        // Position 0 rebuilds the layout manager and adapter from the new items. Any other
        // position, for example 2 for the third title, keeps the existing adapter and swaps its
        // contents.
        if (position == 0) {
            // when 1st item is selected, set up the adapter again
            setupPricingList()
        } else {
            pricingAdapter.clearItems()
            // The adapter's methods take an ArrayList, so the stored list is cast before it is
            // handed over.
            pricingAdapter.addItems(pricingViewModel.itemsPricingIn as ArrayList<ItemsPricingViewData>?)
        }
    }

    /**
     * Resolves each colour and the variants background from AppResources on every call, so a theme
     * change shows up the next time the section is shown.
     */
    private fun applyThemeColors() {
        binding?.let { binding ->
            val context = binding.root.context
            binding.pricingContainer.setBackgroundColor(
                ColorResolver.resolveColor(context, AppResources.ColorRes.background))
            binding.stockValue.setTextColor(
                ColorResolver.resolveColor(context, AppResources.ColorRes.primaryText))
            binding.variantsContainer.background = ContextDrawables.getDrawable(context, AppResources.DrawableRes.variantsBackground)
            binding.priceValue.setTextColor(
                ColorResolver.resolveColor(context, AppResources.ColorRes.primaryText))
            binding.makeInput.setTextColor(
                ColorResolver.resolveColor(context, AppResources.ColorRes.primaryText))
            binding.ratingText.setTextColor(
                ColorResolver.resolveColor(context, AppResources.ColorRes.primaryText))
            binding.footerText.setTextColor(
                ColorResolver.resolveColor(context, AppResources.ColorRes.footer))
            binding.priceText.setTextColor(
                ColorResolver.resolveColor(context, AppResources.ColorRes.secondaryText))
        }
    }

    /**
     * Public so the list can be rebuilt. Each call replaces pricingAdapter with a new adapter over
     * the view model's current pricing items.
     */
    fun setupPricingList() {
        binding?.variantsList?.layoutManager = LinearLayoutManager(context)
        pricingAdapter = PricingItemsAdapter(pricingViewModel.itemsPricingIn as ArrayList<ItemsPricingViewData>?)
        binding?.variantsList?.adapter = pricingAdapter
    }

    /**
     * Expects to be called with the section data before the user interacts. Both listeners
     * registered here capture this call's arguments.
     */
    fun showDraviBex(draviBexSectionViewData: DraviBexSectionViewData?, pricingCarsActionListener: PricingCarsActionListener) {
        pricingViewModel.draviBexSectionIn = draviBexSectionViewData
        updateSpecFields()
        applyThemeColors()
        // set input type to none, so that soft keyboard won't show when use choose an option
        binding?.makeInput?.inputType = InputType.TYPE_NULL

        // One entry per variant with a non-null title, in variant order.
        val dropdownList: ArrayList<String> = ArrayList()
        pricingViewModel.draviBexSectionIn?.specDataVariants?.forEachIndexed { index, specsItem ->
            specsItem.title?.let { title ->
                dropdownList.add(title)
            }
        }

        // With no titles, the whole pricing container is hidden and the method returns early. No
        // adapter or listener is set up in that case.
        if (dropdownList.size <= 0) {
            binding?.pricingContainer?.setGone()
            return
        }

        binding?.inputLayout?.setVisible()
        // Prefills the field with the title of the variant the view model already holds. A null
        // title leaves the field empty.
        binding?.makeInput?.setText(pricingViewModel.specVariantsIn?.title)

        val adapter =
            ArrayAdapter(
                context,
                AppResources.LayoutIds.dropdownItem,
                dropdownList
            )

        binding?.makeInput?.setAdapter(adapter)
        setupPricingList()
        // Each pick passes the section given to this call, not whatever the view model holds
        // later.
        binding?.makeInput?.setOnItemClickListener { parent, view, position, id ->
            onSpecSelected(draviBexSectionViewData, parent, view, position, id)
        }

        // Debounced, so quick repeated taps on the title do not each trigger the stock-count
        // action.
        binding?.titleText?.setDebouncedClickListener {
           onStockCountClicked(pricingCarsActionListener)
        }
    }

    private fun onStockCountClicked(pricingCarsActionListener: PricingCarsActionListener) {
        // The action is forwarded only when the current variant has a stock count above zero. For
        // example, 3 forwards the button's action, which may itself be null, while 0 or null does
        // nothing.
        val stockCount = pricingViewModel.specVariantsIn?.stockCount
        if (stockCount != null && stockCount > 0) {
            pricingCarsActionListener.onStockCountAction(
                pricingViewModel.stockCountButtonIn?.action
            )
        }
    }

    /**
     * Implemented by the host to handle the stock-count button's action.
     */
    interface PricingCarsActionListener {
        fun onStockCountAction(viewData: SelraNo?)
    }
}
