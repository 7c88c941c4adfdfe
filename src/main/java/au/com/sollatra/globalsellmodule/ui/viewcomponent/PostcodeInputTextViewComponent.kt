/*
 * Provides a postcode field for a form section that looks up suburb and state once a full-length
 * postcode has been typed, and offers the results in a drop-down. bind stores the section data,
 * view model and fragment, takes the postcode length from the "length" validator, starts
 * collecting the view model's request state and then configures the input. Each edit restarts a
 * 300 ms debounce, after which the main thread stores the text in the section data and, at full
 * length, issues the lookup 200 ms later. Results arrive through the collected state and become
 * drop-down rows, and picking a row writes suburb and state back. validate checks the stored
 * postcode and shows or clears the error text.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import extensions.hasItems
import app.extensions.setGone
import app.extensions.setInvisible
import app.extensions.setVisible
import app.extensions.showToast
import resources.Colors
import app.injection.Drawables
import app.injection.MinoLioStrings
import injection.getService
import injection.getServiceName
import app.result.ViewResult
import app.ui.seller.PostCodeSearchAdapter
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.SuburbStateItemViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.globalsellmodule.util.PostCodeItem
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import com.google.gson.reflect.TypeToken
import colors.ColorResolver
import minolio.databinding.AutoCompleteSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import section.BaseSectionView
import java.util.Timer
import java.util.TimerTask

/**
 * Inflates its layout once at construction. bind must run before any other public call, because
 * viewData is lateinit and every method below reads it, so validate before bind throws.
 */
class PostcodeInputTextViewComponent(context: Context) : BaseSectionView(context) {

    // Postcode length at which the suburb lookup is fired.
    private var maxLengthValue = -1

    /**
     * Shared section state: the debounce writes postcode, item clicks write suburb and state, and
     * validate reads postcode and validators.
     */
    private lateinit var viewData: PostCodeSectionViewData

    private lateinit var mBinding: AutoCompleteSearchBinding

    /**
     * Gives the lifecycle scope for collecting results and the context for the adapter. When it is
     * null, no results are observed and no adapter is set.
     */
    private var fragment: Fragment? = null

    /**
     * Issues the lookup and exposes its state. When it is null, both the request and the observer
     * are skipped.
     */
    private var viewModel: GenericRequestViewModel? = null

    /**
     * Task of the latest debounce. It is cancelled and replaced on every edit.
     */
    private var pendingTask: TimerTask? = null

    private var pendingTimer: Timer? = null

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mBinding = AutoCompleteSearchBinding.inflate(inflater, this, true)
    }

    /**
     * Shows the suburb/state unit beside the input only when both values are non-blank, and picks
     * the matching background. It then configures the input and attaches the listeners. Example: a
     * suburb with a blank state collapses contentLayout and uses the plain background.
     */
    private fun changeUnitPosition() {
        val suburb = viewData.suburb
        if (suburb.isNullOrBlank() || viewData.state.isNullOrBlank()) {
            mBinding.contentLayout.setGone()
            mBinding.searchInput.setBackgroundResource(Drawables.inputBackground)
        } else {
            mBinding.contentLayout.setVisible()
            mBinding.searchInput.setBackgroundResource(Drawables.inputWithUnitBackground)
        }

        mBinding.searchInput.apply {
            this.setVisible()
            mBinding.actionText.let {
                it.isSelected = true
                it.text = this@PostcodeInputTextViewComponent.context?.getString(MinoLioStrings.suburbStateFormat, viewData.suburb, viewData.state)
            }
            // Caps typing at the same length that triggers the lookup, so a complete postcode
            // cannot be overtyped.
            setMaxLength(this)
            isEnabled = true
            inputType = resolveInputType(viewData.keyboardType)
            hint = viewData.placeholderText
            text = SpannableStringBuilder(viewData.postcode)
            // The drop-down can only open once the text reaches the full postcode length.
            threshold = maxLengthValue
            // Removes rows left over from an earlier bind.
            clearAdapter()
            // A prefilled postcode starts with a collapsed pop-up. beforeTextChanged restores
            // wrap_content on the first edit.
            dropDownHeight = if (viewData.postcode.isNotNullOrEmpty()) dpToPx(0) else ViewGroup.LayoutParams.WRAP_CONTENT

            // Captured by the watcher and overwritten on each debounced run.
            var enteredPostcode: String? = null

            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Re-expands the pop-up on every edit, undoing a collapse from setup or
                        // from an incomplete postcode.
                        dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // no-op
                    }

                    override fun afterTextChanged(textPostcode: Editable?) {
                        // To avoid firing off too many requests, we’ll wait for 300ms of no keystrokes before firing off requests.
                        if (pendingTimer != null) {
                            // Cancelling the task as well as the timer stops a lookup scheduled
                            // for superseded text. purge drops cancelled tasks from the timer's
                            // queue.
                            pendingTask?.cancel()
                            pendingTimer?.cancel()
                            pendingTimer?.purge()
                        }
                        pendingTask = object : TimerTask() {
                            override fun run() {
                                // TimerTask runs on the timer's background thread, so the work is
                                // posted to the main looper, where views and viewData are touched.
                                Handler(Looper.getMainLooper()).post {
                                enteredPostcode = textPostcode?.toString()
                                // Unchanged text sends nothing. Example: with "300" stored, typing
                                // "3000" and deleting the last digit within 300 ms leaves "300",
                                // so no request is made.
                                if (viewData.postcode != enteredPostcode) {
                                    viewData.postcode = enteredPostcode

                                    // Only an exact length match fires. With a length validator of
                                    // 4, "3000" triggers the lookup and "300" takes the collapse
                                    // branch.
                                    if (enteredPostcode?.length == maxLengthValue) {
                                        val handler = Handler(Looper.getMainLooper())
                                        handler.postDelayed(
                                            {
                                                // Leaves without a request when no view model was
                                                // bound.
                                                val requestViewModel: GenericRequestViewModel = viewModel ?: return@postDelayed
                                                // A missing lookup URL becomes an empty string.
                                                val url = viewData.lookupUrl ?: ""
                                                val memberId = this@apply.context?.getServiceName()
                                                val params =
                                                    mapOf(
                                                        "memberId" to (memberId ?: ""),
                                                        "postcode" to (viewData.postcode ?: "")
                                                    )
                                                // Gson TypeToken keeps the generic element type, so
                                                // the response can be parsed as a list of
                                                // SuburbStateItemViewData. The Success branch casts
                                                // to that list.
                                                val type = object : TypeToken<List<SuburbStateItemViewData>>() {}.type

                                                // The drop-down is filled from the state collected
                                                // in initObservers, not from this call.
                                                requestViewModel.getArrayRequest<Any>(
                                                    url = url,
                                                    params = params,
                                                    typeToken = type,
                                                    auth = this@apply.context?.getService()?.getToken().orEmpty(),
                                                    context = this@apply.context
                                                )
                                            },
                                            200.toLong()
                                        )
                                    } else {
                                        GlobalScope.launch(Dispatchers.Main) {
                                            // Postcode is not complete: collapse the pop-up and hide the progress.
                                            dropDownHeight = dpToPx(0)
                                            mBinding.progressBar.setGone()
                                        }
                                    }
                                }
                                }
                            }
                        }
                        // A fresh Timer is needed each time, because a cancelled java.util.Timer
                        // rejects new tasks.
                        pendingTimer = Timer()
                        pendingTimer?.schedule(pendingTask, 300.toLong())
                    }
                }
            )

            // Rows are read as "suburb | state", and any parts after the second are ignored.
            // Example: "Richmond | VIC" sets suburb Richmond and state VIC. Text without the
            // separator leaves both unchanged.
            setOnItemClickListener { _, view, _, _ ->
                if (isPopupShowing) {
                    dismissDropDown()
                }
                val item = (view as TextView).text.toString().split(" | ")
                if (item.size >= 2) {
                    viewData.suburb = item[0]
                    viewData.state = item[1]
                    mBinding.actionText.text = context?.getString(MinoLioStrings.suburbStateFormat, viewData.suburb, viewData.state)
                }
            }
        }
    }

    private fun initObservers() {
        // Without a fragment, nothing is collected. Collection ends when the fragment's
        // lifecycleScope is cancelled on destroy.
        val lifeCycleFragment = fragment ?: return
        lifeCycleFragment.lifecycleScope.launch(Dispatchers.Main) {
            val requestViewModel = viewModel ?: return@launch
            // collect suspends for as long as the scope lives and handles every emitted state in
            // order.
            requestViewModel.state.collect {
                when (it) {
                    is ViewResult.Start -> {
                        mBinding.progressBar.setVisible()
                    }
                    is ViewResult.Success -> {
                        mBinding.progressBar.setGone()
                        val newPostCodeList: ArrayList<PostCodeItem> = arrayListOf<PostCodeItem>()
                        // The cast matches the TypeToken used when the request was issued.
                        val suburbList = it.data as ArrayList<SuburbStateItemViewData>

                        // Every row uses the currently entered postcode, not a value from the
                        // item. Rows are built only while that postcode is non-empty and numeric.
                        suburbList.forEach { item ->
                            val postcode = viewData.postcode
                            // toIntOrNull strips leading zeros, so "0800" becomes 800 in every
                            // row. A non-numeric entry yields no rows at all.
                            val postcodeNumber = postcode?.toIntOrNull()
                            if (postcode != null && postcodeNumber != null && postcode.isNotNullOrEmpty()) {
                                val itemList =
                                    PostCodeItem(
                                        postcodeNumber,
                                        context?.getString(
                                            MinoLioStrings.cityRegionFormat,
                                            item.city,
                                            item.region
                                        ).orEmpty()
                                    )
                                newPostCodeList.add(itemList)
                            }
                        }
                        // An empty result keeps any previous adapter and does not open the
                        // drop-down.
                        if (newPostCodeList.hasItems()) {
                            setAutoCompleteTextViewAdapter(newPostCodeList)
                        }
                    }
                    is ViewResult.Error,
                    is ViewResult.EmptyState -> {
                        mBinding.progressBar.setGone()
                    }
                    is ViewResult.OperationCancelled -> {
                        // Shows the cancellation message as a toast.
                        context?.showToast(it.cancellationMessage)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun clearAdapter() {
        mBinding.searchInput.setAdapter(null)
    }

    private fun resolveInputType(keyBoardType: String?): Int {
        // Only the exact string "numeric" gives a number keyboard. Null or any other value falls
        // back to text.
        return if (keyBoardType == "numeric") {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT
        }
    }

    private fun showError(errorText: String?) {
        mBinding.subtitleText.setVisible()
        // Shows the error by tinting the label red and putting the message in the subtitle.
        mBinding.detailText.setTextColor(Color.RED)
        mBinding.subtitleText.text = errorText
    }

    private fun clearError() {
        mBinding.subtitleText.setGone()
        mBinding.detailText.setTextColor(ColorResolver.getColor(context, Colors.labelText))
    }

    private fun getPostcodeMaxLength(): Int {
        // Takes numericValue from the first validator keyed "length". Null entries are passed over
        // by the safe call, and valueOrDefault(1) supplies the result when none is found.
        val maxLength: Int? = viewData.validators?.find { it?.key == "length" }?.numericValue
        return maxLength.valueOrDefault(1)
    }

    private fun setAutoCompleteTextViewAdapter(autoCompleteList: List<PostCodeItem>) {
        mBinding.searchInput.let {
            // The adapter is built only when the fragment has a context. showDropDown still runs
            // either way, using whatever adapter is attached.
            fragment?.context?.let { context ->
                it.setAdapter(PostCodeSearchAdapter(context, autoCompleteList))
            }
            it.showDropDown()
        }
    }

    private fun setMaxLength(textInput: AutoCompleteTextView) {
        // Replaces any existing input filters with this single length filter.
        val arrays = arrayOfNulls<InputFilter>(1)
        arrays[0] = InputFilter.LengthFilter(getPostcodeMaxLength())
        textInput.filters = arrays
    }

    /**
     * Entry point. It stores its arguments before anything reads them, then wires observers and
     * listeners for this data.
     */
    fun bind(
        data: PostCodeSectionViewData,
        viewModel: GenericRequestViewModel?,
        fragment: Fragment?
    ) {
        viewData = data
        this.viewModel = viewModel
        this.fragment = fragment
        // Must run before changeUnitPosition, which reads maxLengthValue for the threshold. Each
        // instance holds its own value.
        maxLengthValue = getPostcodeMaxLength()
        initObservers()
        mBinding.detailText.text = data.label
        // Invisible rather than gone, so the title keeps its space in the layout.
        mBinding.titleText.setInvisible()
        changeUnitPosition()
    }

    fun validate(): Boolean {
        // A null postcode reaches the validators as the string "null", since Kotlin's toString on
        // null returns that text.
        val result = FieldValidationManager.validateField(viewData.validators, viewData.postcode.toString())
        if (result.isValid) {
            clearError()
        } else {
            showError(result.errorMessage)
        }
        // The error display is updated before the result is returned, so callers see the message
        // shown as a side effect.
        return result.isValid
    }
}
