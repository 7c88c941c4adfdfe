/*
 * Builds a section view that lays out child section views as a grid of weighted rows. initViews
 * inflates the layout at construction. setData then clears the grid, styles it and adds a header
 * if the header container is empty. It wraps each supported item in a column sized by a percentage
 * weight, inside a row whose weights total 100. A row is appended to the grid as soon as it
 * reaches the column count, and a trailing partial row is appended at the end.
 */
package fennoren

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.cache.ColorRes
import app.cache.DrawableRes
import colors.ColorResolver
import app.databinding4.FennoRenSectionBinding
import app.extensions.setGone
import app.section.base.BaseSectionView
import app.section.base.BaseViewModel2
import app.texticon.TextIconSectionView
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.sectionview.dalsavo.model.DalsaVoSectionViewData
import au.com.sollatra.basemodule.sectionview.fennoren.model.FennoRenSectionViewData
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.sectionview.dalsavo.DalsaVoSectionViewComponent
import button.factory.createSpannableTextView

/**
 * Only a Context constructor exists, so the view is created in code; the annotation silences
 * lint's warning about the missing XML-inflation constructors.
 */
@SuppressLint("ViewConstructor")
class FennoRenSectionView(
    context: Context
) : BaseSectionView(context) {

    /**
     * Filled by initViews; every later access uses safe calls, so without a binding setData skips
     * all layout work.
     */
    private var binding: FennoRenSectionBinding? = null

    init {
        initViews()
    }

    /**
     * Zero width plus a weight makes the row split its space by weight: in a row whose weightSum
     * is 100, a weight of 25 takes a quarter of the width. The params are changed after being
     * assigned, and this still takes effect because it is the same instance.
     */
    private fun createColumn(percentageColumns: Float): LinearLayout {
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)

        return LinearLayout(context).apply {
            setHorizontalGravity(Gravity.START)
            gravity = Gravity.START
            layoutParams = params
            orientation = LinearLayout.HORIZONTAL
            params.setMargins(0, 20, 0, 0)
            params.weight = percentageColumns
            params.gravity = Gravity.START
        }
    }

    /**
     * A getter rather than a stored view: each read builds a new, empty row, and its weightSum of
     * 100 makes the column weights act as percentages.
     */
    private val rowContainer: LinearLayout
        get() {
            val params =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            return LinearLayout(context).apply {
                setHorizontalGravity(Gravity.START)
                gravity = Gravity.START
                weightSum = 100f
                layoutParams = params
                orientation = LinearLayout.HORIZONTAL
                params.gravity = Gravity.START
            }
        }

    fun initViews() {
        binding =
            FennoRenSectionBinding.inflate(LayoutInflater.from(context), this, false)

        setContentView(binding?.root)
    }

    /**
     * Clearing the grid first means the childCount check below rebuilds it on every call. The
     * header container is never cleared, so the header from the first call is kept.
     */
    fun setData(fennoRenSectionViewData: FennoRenSectionViewData) {
        binding?.gridContainer?.removeAllViews()

        val viewModel = BaseViewModel2(fennoRenSectionViewData)
        if (fennoRenSectionViewData.stylingId != "selectFennoRenBanner") {
            setViewModel(viewModel)
        }

        // A null flag counts as false and gives the solid background colour.
        if (fennoRenSectionViewData.shouldUseGradientColours == true) {
            binding?.gridContainer?.background = ContextCompat.getDrawable(
                context,
                DrawableRes.gridGradientBackground
            )
        } else {
            binding?.gridContainer?.setBackgroundColor(ColorResolver.resolve(context, ColorRes.gridBackground))
        }

        if (binding?.headerContainer?.childCount == 0) {
            if (fennoRenSectionViewData.title != null) {
                binding?.headerContainer?.let { headerContainer ->
                    val spannableTextView = fennoRenSectionViewData.title!!.createSpannableTextView(
                        context,
                        textViewParentLayoutParams = null,
                        clickAction = {}
                    )
                    headerContainer.addView(spannableTextView)
                }
            } else {
                binding?.headerContainer?.setGone()
            }
        }

        if (binding?.gridContainer?.childCount == 0) {
            var currentStep = 0
            // The row length comes from the number of column sizes, else numberOfColumns, else 0.
            // With 0, each item moves the counter to 1 and straight back to 0, so it sits alone in
            // its own row.
            val totalItems =
                fennoRenSectionViewData.columnSizes?.size
                    ?: fennoRenSectionViewData.numberOfColumns ?: 0
            var itemContainer = rowContainer

            // Adds the view as a column of the current row; a full row is added to the grid and a new one started.
            fun addItemToGrid(
                sectionView: BaseSectionView,
                bindingCallback: () -> Unit
            ) {
                sectionView.gravity = Gravity.LEFT
                bindingCallback()

                // currentStep is the column's index within the row, so getColumnPercentages must
                // hold at least totalItems entries.
                val column = createColumn(
                    fennoRenSectionViewData.getColumnPercentages()[currentStep]
                )
                column.addView(sectionView)
                itemContainer.addView(column)

                // With 3 columns, the third item lifts the step to 3, so the full row goes into
                // the grid and a fresh row replaces it.
                currentStep++
                if (currentStep >= totalItems) {
                    currentStep = 0
                    binding?.gridContainer?.addView(itemContainer)
                    itemContainer = rowContainer
                }
            }

            // A null list adds nothing, and item types other than the two handled below are
            // skipped.
            fennoRenSectionViewData.itemsFennoRen?.forEach { sectionViewData ->

                when (sectionViewData) {
                    is TextIconSectionViewData -> {

                        val sectionView = TextIconSectionView(context)
                        addItemToGrid(sectionView) {
                            sectionView.bindTextIconSection(sectionViewData as TextIconSectionViewData, actionListener = {})
                        }

                    }
                    is DalsaVoSectionViewData -> {
                        // Repeats the column and row steps of addItemToGrid inline, but uses START
                        // gravity in place of LEFT.
                        val sectionView = DalsaVoSectionViewComponent(context)
                        sectionView.apply {
                            gravity = Gravity.START
                            updateContent(sectionViewData, actionListener = {})
                        }

                        val column = createColumn(
                            fennoRenSectionViewData.getColumnPercentages()[currentStep]
                        )
                        column.addView(sectionView)
                        itemContainer.addView(column)

                        currentStep++
                        if (currentStep >= totalItems) {
                            currentStep = 0
                            binding?.gridContainer?.addView(itemContainer)
                            itemContainer = rowContainer
                        }
                    }
                }

                // Runs after every item and colours the row being filled by the parity of the
                // finished rows. With 0 or 2 rows already in the grid it gets the alternate
                // colour, and with 1 it is transparent, so the first and third rows are shaded.
                if (fennoRenSectionViewData.stylingId == "selectReportAlternateGrid") {
                    if (binding?.gridContainer?.childCount.valueOrDefault(1) % 2 == 0) {
                        context?.let {
                            itemContainer.setBackgroundColor(
                                ColorResolver.resolve(
                                    it,
                                    ColorRes.alternateRowBackground
                                )
                            )
                        }
                    } else {
                        context?.let {
                            itemContainer.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                }
            }
            // Appends a partial last row: 5 items in 3 columns leave a second row of 2 columns,
            // whose weights cover only part of the 100.
            if (currentStep > 0) {
                binding?.gridContainer?.addView(itemContainer)
            }
        }
    }

    companion object
}
