/*
 * Shows a bottom sheet for choosing a numeric min–max range, either from two wheel pickers filled
 * from a label-to-value map or by typing into two text fields, and reports the result as a
 * template string with the min and max filled in. Arguments go into the Bundle built by
 * newInstance and are read back into fields in onCreate. onViewCreated then uses those fields to
 * build the pickers, prefill the fields and wire the listeners. Picker changes and focus changes
 * all route into the editor-action listener, which strips and reformats the typed value. The
 * confirm click checks both fields against the limits, orders them, dismisses the sheet and then
 * passes the result to the registered listener.
 */
package app.keyword

import app.databinding.PickerTabBinding
import app.extensions.emptyString
import app.extensions.hideKeyboard
import app.extensions.showKeyboard
import app.extensions.showToast
import app.formatting.createLocaleNumberFormat
import app.resources.ViewIds
import app.resources2.ColorResources
import app.resources2.LargeResourceIds
import app.resources2.StringsResourceIds
import colors.ColorResolver
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.basemodule.tracking.Tracker
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.NonAspectTrackingViewData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.BigInteger
import java.io.Serializable

@Instrumented
class NumberRangeSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Template whose <!min!> and <!max!> tokens are replaced, ignoring case, when the user
     * confirms.
     */
    private var actionPlaceHolder: String? = null
    /**
     * Maps each label shown on the pickers to its numeric value as text; onViewCreated
     * dereferences it with !!, so it must be non-null by then.
     */
    private var range: Map<String, String>? = null
    /**
     * normalizeValue strips the prefix and postfix, and formatWithAffixes adds them back; when
     * both are set, only the prefix is added.
     */
    private var prefix: String? = null
    private var postfix: String? = null
    /**
     * validateLimit checks against these bounds on confirm, and a null bound skips its checks.
     * upperLimit also sets the digit count for the input length filter, and the field click
     * listener can raise it.
     */
    private var lowerLimit: Int? = null
    private var upperLimit: Int? = null
    private var title: String? = null
    /**
     * Preselected values. Arguments carry them as Double and onCreate truncates them to Int, so
     * 2.9 becomes 2.
     */
    private var defaultMin: Int? = null
    private var defaultMax: Int? = null
    private var nonAspectTrackingData: NonAspectTrackingViewData? = null
    /**
     * When true, prefilled and confirmed values are shown through formatWithAffixes rather than as
     * bare digits.
     */
    private var isPriceRange: Boolean = false

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    private lateinit var binding: PickerTabBinding

    companion object Factory {
        private const val ARG_PARAM_ACTION_PLACEHOLDER = "actionPlaceHolder"
        private const val PARAM_RANGE = "range"
        private const val PARAM_PREFIX = "prefix"
        private const val PARAM_POSTFIX = "postfix"
        private const val PARAM_LOWER_LIMIT = "lowerLimit"
        private const val PARAM_UPPER_LIMIT = "upperLimit"
        private const val PARAM_TITLE = "title"
        private const val PARAM_DEFAULT_MIN = "defaultMin"
        private const val PARAM_DEFAULT_MAX = "defaultMax"
        private const val PARAM_NON_ASPECT_TRACKING_DATA = "nonAspectTrackingData"
        private const val PARAM_IS_PRICE_RANGE = "isPriceRange"

        /**
         * Each nullable Int or Double is stored only when non-null, so onCreate can use
         * containsKey to tell an absent value from zero. range is stored only if it is
         * Serializable; otherwise the safe cast stores null under its key.
         */
        fun newInstance(
            actionPlaceHolder: String?,
            range: Map<String, String>?,
            prefix: String?,
            postfix: String?,
            lowerLimit: Int?,
            upperLimit: Int?,
            title: String?,
            defaultMin: Double?,
            defaultMax: Double?,
            nonAspectTrackingViewData: NonAspectTrackingViewData?,
            isPriceRange: Boolean
        ): NumberRangeSheetDialogFragment {
            return NumberRangeSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_ACTION_PLACEHOLDER, actionPlaceHolder)
                    putSerializable(PARAM_RANGE, range as? Serializable)
                    putString(PARAM_PREFIX, prefix)
                    putString(PARAM_POSTFIX, postfix)
                    lowerLimit?.let { putInt(PARAM_LOWER_LIMIT, it) }
                    upperLimit?.let { putInt(PARAM_UPPER_LIMIT, it) }
                    putString(PARAM_TITLE, title)
                    defaultMin?.let { putDouble(PARAM_DEFAULT_MIN, it) }
                    defaultMax?.let { putDouble(PARAM_DEFAULT_MAX, it) }
                    putSerializable(PARAM_NON_ASPECT_TRACKING_DATA, nonAspectTrackingViewData)
                    putBoolean(PARAM_IS_PRICE_RANGE, isPriceRange)
                }
            }
        }
    }

    fun tagName(): String {
        return "NumberRangeSheetDialogFragment"
    }

    /**
     * Reduces displayed text to bare digits for comparison and parsing. It removes "$", dots,
     * commas, the prefix and postfix (ignoring case) and all whitespace. For example, with prefix
     * "$", "$ 1,500" becomes "1500".
     */
    private fun normalizeValue(input: String): String {
        return input
            .replace("$", "")
            .replace(".", "")
            .replace(",", "")
            .replace(prefix ?: "", "", ignoreCase = true)
            .replace(postfix ?: "", "", ignoreCase = true)
            .replace("\\s".toRegex(), "")
            .trim()
    }

    /**
     * Replaces all filters on the field with a single length filter. The limit is the digit count
     * of upperLimit, or 12 when it is null, plus the extra amount. For upperLimit 50000 and extra
     * 0, the field accepts 5 characters.
     */
    private fun applyLengthFilter(upperLimit: Int?, inputEditText: EditText, lengthFilter: Int) {
        val digitCount = upperLimit?.toString()?.length ?: 12
        inputEditText.filters = arrayOf(
            InputFilter.LengthFilter(digitCount + lengthFilter)
        )
    }

    /**
     * Each tracking call sends the matching entry of nonAspectTrackingData, or null when no
     * tracking data was passed.
     */
    private fun trackCancelEvent() {
        tracker.trackEvent(nonAspectTrackingData?.back)
    }

    private fun trackConfirmEvent() {
        tracker.trackEvent(nonAspectTrackingData?.done)
    }

    /**
     * Sends the page view first, then the tracker's own tracking data as an event.
     */
    private fun trackScreenView() {
        tracker.trackPage(nonAspectTrackingData?.pageView)
        tracker.trackEvent(tracker.getTrackingData())
    }

    private val tracker = Tracker()

    private var listener: OnRangeSelectedListener? = null

    /**
     * Receives the filled-in template, or an empty string when both fields were empty on confirm.
     */
    fun interface OnRangeSelectedListener {
        fun onRangeSelected(value: String)
    }

    fun setOnRangeSelectedListener(listener: OnRangeSelectedListener?) {
        this.listener = listener
    }

    /**
     * Runs when the dialog is cancelled, for example by back press, and records a cancel event.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        trackCancelEvent()
    }

    /**
     * Copies the arguments into fields. Limits and defaults stay null unless their key exists,
     * which matches newInstance leaving out null values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            actionPlaceHolder = getString(ARG_PARAM_ACTION_PLACEHOLDER)
            range = getSerializable(PARAM_RANGE) as? Map<String, String>
            // The second argument is the fallback, which is the field's current value.
            prefix = getString(PARAM_PREFIX, prefix)
            postfix = getString(PARAM_POSTFIX, postfix)
            if (containsKey(PARAM_LOWER_LIMIT)) {
                lowerLimit = getInt(PARAM_LOWER_LIMIT)
            }
            if (containsKey(PARAM_UPPER_LIMIT)) {
                upperLimit = getInt(PARAM_UPPER_LIMIT)
            }
            title = getString(PARAM_TITLE, title)
            if (containsKey(PARAM_DEFAULT_MIN)) {
                defaultMin = getDouble(PARAM_DEFAULT_MIN).toInt()
            }
            if (containsKey(PARAM_DEFAULT_MAX)) {
                defaultMax = getDouble(PARAM_DEFAULT_MAX).toInt()
            }
            nonAspectTrackingData = getSerializable(PARAM_NON_ASPECT_TRACKING_DATA) as NonAspectTrackingViewData?
            isPriceRange = getBoolean(PARAM_IS_PRICE_RANGE)
        }
    }

    /**
     * Sheet configuration waits for the show callback, because the bottom sheet container is
     * looked up from the shown dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialogInterface ->
                configureBottomSheet(dialogInterface)
            }
        }
    }

    /**
     * Looks up the sheet container by id and configures nothing if it is missing. skipCollapsed
     * makes the sheet go straight from expanded to hidden, without passing through collapsed.
     */
    private fun configureBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheet = (dialogInterface as BottomSheetDialog)
            .findViewById<FrameLayout>(ViewIds.bottomSheet)
        if (bottomSheet != null) {
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.skipCollapsed = true
            if (resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                // let the sheet wrap its content in landscape
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet.layoutParams = layoutParams
                bottomSheet.requestLayout()
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout that onViewCreated later binds through PickerTabBinding.
        return inflater.inflate(
            LargeResourceIds.numberRangeSheet,
            container,
            false
        )!!
    }

    /**
     * Expands the sheet again on every start. In landscape the sheet is made transparent first,
     * then laid out again and expanded in a posted runnable, so it only becomes visible after that
     * layout pass.
     */
    override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(ViewIds.bottomSheet) as? FrameLayout
        if (bottomSheet != null) {
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            val orientation = resources.configuration.orientation
            if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                bottomSheet.alpha = 0f
                bottomSheet.post {
                    bottomSheet.requestLayout()
                    bottomSheet.alpha = 1f
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                return
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PickerTabBinding.bind(view)

        // Records a page view every time the view is created, including after recreation.
        trackScreenView()

        // disable save states
        binding.minPicker.apply {
            // Without this, restored picker state would overwrite the values set below from
            // arguments, because view state is restored after onViewCreated returns.
            isSaveFromParentEnabled = false
            isSaveEnabled = false
        }
        binding.maxPicker.apply {
            isSaveFromParentEnabled = false
            isSaveEnabled = false
        }

        binding.tabs.apply {
            setSelectedTabIndicatorColor(ColorResolver.resolveColor(requireContext(), ColorResources.tabIndicatorColor))
        }

        binding.tabs.apply {
            setBackgroundColor(ColorResolver.resolveColor(requireContext(), ColorResources.tabBackgroundColor))
        }

        binding.tabs.apply {
            // Tab 0 shows the wheel pickers; tab 1 is for manual typing.
            tabMode = TabLayout.MODE_FIXED
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                // On the picker tab, hides the keyboard and resets min to its first entry and max
                // to its last. It then points each picker at the entry whose label normalizes to
                // the same digits as its field, so "$1,500" in the field matches a label "1,500".
                // On the manual tab, it hides the pickers and focuses the min field unless one of
                // the two fields already has focus.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab!!.position == 0) {
                        binding.rangeMinEditText.clearFocus()
                        binding.rangeMaxEditText.clearFocus()
                        binding.rangeNumberPickerContainer.hideKeyboard()
                        binding.rangeNumberPickerContainer.visibility = View.VISIBLE

                        binding.minPicker.value = binding.minPicker.minValue

                        if (!binding.rangeMinEditText.text.isNullOrEmpty()) {
                            val currentMinValue = normalizeValue(binding.rangeMinEditText.text.toString())
                            // If several labels normalize to the same digits, the last one wins.
                            binding.minPicker.displayedValues.withIndex().forEach {
                                val minPickerValue = normalizeValue(it.value)
                                if (currentMinValue == minPickerValue) {
                                    binding.minPicker.value = it.index
                                }
                            }
                        }
                        binding.maxPicker.value = binding.maxPicker.maxValue

                        if (!binding.rangeMaxEditText.text.isNullOrEmpty()) {
                            val currentMaxValue = normalizeValue(binding.rangeMaxEditText.text.toString())
                            binding.maxPicker.displayedValues.withIndex().forEach {
                                val maxPickerValue = normalizeValue(it.value)
                                if (currentMaxValue == maxPickerValue) {
                                    binding.maxPicker.value = it.index
                                }
                            }
                        }
                    } else {
                        binding.rangeNumberPickerContainer.visibility = View.INVISIBLE
                        if (!binding.rangeMinEditText.isFocused) {
                            if (!binding.rangeMaxEditText.isFocused) {
                                binding.rangeMinEditText.requestFocus()
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })
        }

        // Shared by both fields. A click switches to the manual tab, strips the text to bare
        // digits, puts the cursor at the end and opens the keyboard.
        val onRangeInputClickListener = View.OnClickListener { clickedView ->
            binding.tabs.getTabAt(1)?.select()
            binding.rangeNumberPickerContainer.visibility = View.INVISIBLE
            val inputEditText = clickedView as EditText
            // A null upperLimit is left as it is.
            if (upperLimit?.let { it < inputEditText.text.length } == true) {
                upperLimit = inputEditText.text.length + 1
            }
            // Extra length is 0 here because the text is about to be reduced to bare digits.
            applyLengthFilter(upperLimit, inputEditText, 0)
            inputEditText.setText(normalizeValue(inputEditText.text.toString()))
            if (inputEditText.text.isNotEmpty()) {
                inputEditText.setSelection(inputEditText.text.length)
            }
            inputEditText.showKeyboard()
        }
        binding.rangeMinEditText.setOnClickListener(onRangeInputClickListener)
        binding.rangeMaxEditText.setOnClickListener(onRangeInputClickListener)

        // Because the tab listener is already registered, adding the first tab as selected runs
        // its tab-0 branch while both fields are still empty.
        binding.tabs.apply {
            addTab(
                newTab().setText(getString(StringsResourceIds.pickerTabTitle)),
                true
            )
            addTab(
                newTab().setText(getString(StringsResourceIds.manualTabTitle)),
                false
            )
        }
        binding.labelView.apply {
            text = title
        }

        // The anyMinimum label maps to an empty value, which toIntOrNull turns into null.
        // AscendingPairComparator orders null first, so that label sits at index 0, followed by
        // the entries in rising numeric order. toMap keeps this order. For example,
        // {"10k":"10000","5k":"5000"} gives anyMinimum, 5k, 10k.
        val minItems = HashMap<String, String>().apply {
            put(getString(StringsResourceIds.anyMinimum), String.emptyString())
            putAll(range!!.map { it.key to it.value })
        }.toList().sortedWith(AscendingPairComparator()).toMap()
        val minKeys = minItems.keys.toTypedArray()

        // The picker starts on index 0, the "any minimum" entry.
        binding.minPicker.apply {
            minValue = 0
            maxValue = minKeys.size - 1
            displayedValues = minKeys
            value = 0
            wrapSelectorWheel = true
        }

        // The descending comparator puts null values last, so the anyMaximum label follows the
        // entries in falling numeric order, and the picker starts on that last index.
        val maxItems = HashMap<String, String>()
            .apply {
                putAll(range?.map { it.key to it.value }!!.toMap())
                put(requireActivity().resources.getString(StringsResourceIds.anyMaximum), String.emptyString())
            }.toList().sortedWith(DescendingPairComparator()).toMap()
        val maxKeys = maxItems.keys.toTypedArray()

        binding.maxPicker.apply {
            minValue = 0
            maxValue = maxKeys.size - 1
            displayedValues = maxKeys
            value = maxKeys.size - 1
            wrapSelectorWheel = true
        }
        // Copies the chosen label into the min field, or clears the field for the "any" entry. It
        // then fires DONE on both fields so the editor-action listener reformats them, and drops
        // focus.
        binding.minPicker.setOnValueChangedListener { _, _, newVal ->
            binding.rangeMinEditText.setText(
                if (minKeys[newVal] == requireActivity().resources.getString(StringsResourceIds.anyMinimum)) String.emptyString() else minKeys[newVal]
            )
            binding.rangeMaxEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            binding.rangeMinEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            binding.rangeMinEditText.clearFocus()
        }
        // Mirrors the min picker: fills the max field, reformats both fields and drops focus.
        binding.maxPicker.setOnValueChangedListener { _, _, newVal ->
            binding.rangeMaxEditText.setText(
                if (maxKeys[newVal] == requireActivity().resources.getString(StringsResourceIds.anyMaximum)) String.emptyString() else maxKeys[newVal]
            )
            binding.rangeMinEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            binding.rangeMaxEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
            binding.rangeMaxEditText.clearFocus()
        }
        // A tap on the root layout, outside the content, is tracked as a cancel and closes the
        // sheet without reporting a range.
        binding.rootLayout.setOnClickListener {
            trackCancelEvent()
            dismissAllowingStateLoss()
        }

        // Prefills the min field, formatted with affixes for price ranges and as the bare number
        // otherwise.
        if (defaultMin != null) {
            if (isPriceRange){
                val formattedString = formatWithAffixes(defaultMin.toString())
                binding.rangeMinEditText.apply {
                    setText(formattedString)
                }
            } else {
                binding.rangeMinEditText.apply {
                    setText(defaultMin?.toString())
                }
            }
        }

        // Walks minItems in picker order. When an entry's value equals defaultMin, the picker
        // moves to that index and the field shows the entry's label instead of the number. For
        // example, defaultMin 5000 in [anyMinimum, 5k, 10k] selects index 1 and shows "5k".
        var minIndex = 0
        minItems.forEach { (k, v) ->
            if (v.isNotEmpty() && v.toIntOrNull() != null) {
                val defaultMinInt = v.toInt()
                if (defaultMin == defaultMinInt) {
                    binding.minPicker.value = minIndex
                    binding.rangeMinEditText.apply {
                        setText(k)
                    }
                } else {
                    minIndex++
                }
            } else {
                minIndex++
            }
        }

        // Prefills the max field; the loop below then matches defaultMax against maxItems in the
        // max picker's falling order.
        if (defaultMax != null) {
            if (isPriceRange){
                val formattedString = formatWithAffixes(defaultMax.toString())
                binding.rangeMaxEditText.apply {
                    setText(formattedString)
                }
            } else {
                binding.rangeMaxEditText.apply {
                    setText(defaultMax?.toString())
                }
            }
        }

        var maxIndex = 0
        maxItems.forEach { (k, v) ->
            if (v.isNotEmpty() && v.toIntOrNull() != null) {
                val defaultMaxInt = v.toInt()
                if (defaultMax == defaultMaxInt) {
                    binding.maxPicker.value = maxIndex
                    binding.rangeMaxEditText.apply {
                        setText(k)
                    }
                } else {
                    maxIndex++
                }
            } else {
                maxIndex++
            }
        }

        // Confirm. Runs four checks in this order: min ≥ lowerLimit, max ≤ upperLimit, min ≤
        // upperLimit, max ≥ lowerLimit. It stops at the first failure, which turns that field red
        // and shows errorMessage; the text watchers restore the color on the next edit.
        binding.contentLayout.setOnClickListener {
            val titleText = title!!
            val errorMessage = titleText + " " + (if (titleText.contains("a"))
                requireActivity().getString(StringsResourceIds.invalidRangeSuffixAlternate)
            else requireActivity().getString(StringsResourceIds.invalidRangeSuffix))

            if (validateLimit(
                    requireActivity(),
                    binding.rangeMinEditText,
                    lowerLimit?.toBigInteger(),
                    errorMessage,
                    false,
                )) return@setOnClickListener

            if (validateLimit(
                    requireActivity(),
                    binding.rangeMaxEditText,
                    upperLimit?.toBigInteger(),
                    errorMessage,
                    true,
                )) return@setOnClickListener

            if (validateLimit(
                    requireActivity(),
                    binding.rangeMinEditText,
                    upperLimit?.toBigInteger(),
                    errorMessage,
                    true,
                )) return@setOnClickListener

            if (validateLimit(
                    requireActivity(),
                    binding.rangeMaxEditText,
                    lowerLimit?.toBigInteger(),
                    errorMessage,
                    false,
                )) return@setOnClickListener

            // A field that is empty or does not parse as Int gives null, and that side of the
            // range stays empty.
            val minInput = normalizeValue(binding.rangeMinEditText.text.toString()).toIntOrNull()
            val maxInput = normalizeValue(binding.rangeMaxEditText.text.toString()).toIntOrNull()

            var selectedMin = String.emptyString()
            var selectedMax = String.emptyString()
            // Swaps the values if they are reversed, so min 900 and max 100 become "100" and
            // "900".
            if (minInput != null && maxInput != null) {
                // keep the smaller value as the minimum
                if (minInput > maxInput) {
                    selectedMin = maxInput.toString()
                    selectedMax = minInput.toString()
                } else {
                    selectedMin = minInput.toString()
                    selectedMax = maxInput.toString()
                }
            } else {
                if (minInput != null) {
                    selectedMin = minInput.toString()
                }
                if (maxInput != null) {
                    selectedMax = maxInput.toString()
                }
            }

            // If both fields are empty, the result stays empty. Otherwise both tokens are
            // replaced, and a side without a value gets an empty string.
            var selectedRange = String.emptyString()
            if (binding.rangeMinEditText.text.toString().isNotEmpty() ||
                binding.rangeMaxEditText.text.toString().isNotEmpty()) {
                selectedRange = actionPlaceHolder!!
                    .replace("<!min!>", selectedMin, ignoreCase = true)
                    .replace("<!max!>", selectedMax, ignoreCase = true)
            }

            trackConfirmEvent()
            dismissAllowingStateLoss()
            // Runs after dismissal is requested, and is never reached when any of the checks above
            // fails.
            listener?.onRangeSelected(selectedRange)
        }

        // Gaining focus acts like a click, switching to manual entry. Losing focus fires DONE so
        // the text is reformatted.
        val onRangeLayoutFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            if (hasFocus) {
                (focusedView as EditText).performClick()
                focusedView.showKeyboard()
            } else {
                (focusedView as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
            }
        }

        // NEXT moves focus to the max field. DONE strips the text, widens the length filter to fit
        // formatted text, writes back formatted or bare digits when the text is non-empty, hides
        // the keyboard and moves focus to the root. Returning false leaves the action unconsumed.
        val onRangeEditorActionListener = TextView.OnEditorActionListener { textView, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    binding.rangeMaxEditText.requestFocus()
                }

                EditorInfo.IME_ACTION_DONE -> {
                    val inputEditText = textView as EditText
                    val normalizedValue = normalizeValue(inputEditText.text.toString())
                    // Widened before setText, because length filters also apply to setText, and
                    // the tighter digits-only filter set on click would otherwise cut the
                    // formatted text.
                    applyLengthFilter(upperLimit, inputEditText, getMaxInputLength())
                    if (normalizedValue.isNotEmpty()) {
                        if (isPriceRange) {
                            inputEditText.setText(formatWithAffixes(normalizedValue))
                        } else {
                            inputEditText.setText(normalizedValue)
                        }
                    }
                    binding.root.hideKeyboard()
                    binding.root.requestFocus()
                }
            }
            false
        }

        binding.rangeMinEditText.setOnEditorActionListener(onRangeEditorActionListener)
        binding.rangeMaxEditText.setOnEditorActionListener(onRangeEditorActionListener)
        binding.rangeMinEditText.setOnFocusChangeListener(onRangeLayoutFocusChangeListener)
        binding.rangeMaxEditText.setOnFocusChangeListener(onRangeLayoutFocusChangeListener)

        // The text watchers below apply this color before any edit, undoing the red that
        // validateLimit sets.
        val textColor = ColorResolver.resolveColor(binding.labelView.context, ColorResources.rangeTextColor)

        binding.rangeMinEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.rangeMinEditText.setTextColor(textColor)
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.rangeMaxEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                binding.rangeMaxEditText.setTextColor(textColor)
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Formats the normalized digits with the locale number format and then adds an affix.
     * BigInteger requires the normalized text to be an optional sign followed by digits. With
     * prefix "$" and a format that yields "1,500", it returns "$ 1,500". The postfix is used only
     * when prefix is null, and text already ending with the affix is returned without it.
     */
    private fun formatWithAffixes(input: String): String{
        val normalizedValue = normalizeValue(input)
        val numberFormat = createLocaleNumberFormat(requireActivity())

        var formattedNumberString = numberFormat?.format(BigInteger(normalizedValue))!!

        if(prefix != null){
            if(!formattedNumberString.endsWith(prefix!!)) {
                return "$prefix $formattedNumberString"
            }
        }else if(postfix != null){
            if(!formattedNumberString.endsWith(postfix!!)) {
                formattedNumberString =
                    "$formattedNumberString $postfix"
            }
        }

        return formattedNumberString
    }

    /**
     * Returns true when the field fails the check, which tells the caller to stop. An empty field
     * or a null limit passes. validateUpper decides the direction. For example, with a lower limit
     * of 100, "$50" normalizes to 50, which is below 100, so the field turns red, a toast is shown
     * and the method returns true.
     */
    private fun validateLimit(
        currentActivity: Activity,
        minMaxInput: EditText,
        targetLimit: BigInteger?,
        errorMessage: String,
        validateUpper: Boolean
    ): Boolean {
        if (minMaxInput.text.isNotEmpty() && targetLimit != null) {
            val userInputValue = normalizeValue(minMaxInput.text.toString())

            if (userInputValue.toBigIntegerOrNull() == null) {
                minMaxInput.setTextColor(Color.RED)
                currentActivity.showToast(errorMessage)
                return true
            }
            if (validateUpper) {
                if (BigInteger(userInputValue) > targetLimit) {
                    minMaxInput.setTextColor(Color.RED)
                    currentActivity.showToast(errorMessage)
                    return true
                }
            } else if (BigInteger(userInputValue) < targetLimit) {
                minMaxInput.setTextColor(Color.RED)
                currentActivity.showToast(errorMessage)
                return true
            }
        }

        return false
    }

    /**
     * Orders pairs by their value parsed as Int. Values that do not parse count as null, and
     * compareValues places null before any number.
     */
    class AscendingPairComparator : Comparator<Pair<String, String>> {
        override fun compare(first: Pair<String, String>, second: Pair<String, String>): Int {
            val firstSecond = first.second.toIntOrNull()
            val secondSecond = second.second.toIntOrNull()
            return compareValues(firstSecond, secondSecond)
        }
    }

    /**
     * Same key, reversed: larger numbers come first and null values come last.
     */
    class DescendingPairComparator : Comparator<Pair<String, String>> {
        override fun compare(first: Pair<String, String>, second: Pair<String, String>): Int {
            val firstSecond = first.second.toIntOrNull()
            val secondSecond = second.second.toIntOrNull()
            return compareValues(secondSecond, firstSecond)
        }
    }

    /**
     * Length of upperLimit as the locale format prints it, plus the length of the postfix, or of
     * the prefix when there is no postfix. It is 0 without an upper limit. For upperLimit 50000
     * printed as "50,000" with prefix "$", this gives 6 + 1 = 7, so applyLengthFilter allows 5 + 7
     * = 12 characters.
     */
    private fun getMaxInputLength(): Int {
        val numberFormat = createLocaleNumberFormat(requireActivity())
        val inputLengthBasedOnFormatter = upperLimit?.let { numberFormat?.format(it) }?.length ?: 0
        val sanitizedInputLength = (postfix ?: prefix)?.length ?: 0
        return inputLengthBasedOnFormatter + sanitizedInputLength
    }
}
