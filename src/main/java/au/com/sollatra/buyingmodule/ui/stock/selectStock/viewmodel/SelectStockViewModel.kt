/*
 * Backs a stock category picker screen by loading category data for the current tab, search query
 * and location predicate, mapping it for the view, and exposing the result through a LiveData
 * state stream. Loading also reseeds the selected categories from the response and pushes its
 * tracking data. Callers then build lists from that state: header lists, an alphabetical list with
 * letter header rows, a letter-to-index map, and the scroll position of a preselected item.
 * Selection changes feed buildActionName, which joins the chosen values into the action string.
 * The tracking methods do nothing unless the last posted state is a success.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.detail.button.removeDiacritics
import app.extensions.emptyString
import app.extensions.isUnauthorizedException
import app.mapping.result.Result2
import app.request.SelectRequestData
import app.resources2.ExtendedResourceIds
import app.result.ViewResult
import app.selectstock.mapper.SelectDataMapper
import app.selectstock.view.SelectStockDataView
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.deepCopy
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.toOptional
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.buyingmodule.ui.stock.model.SelectStockParamsRequest
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.SearchTextFieldsViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enumeration.CategoryItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.CategoryItemDataView
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper.model.LocationSearchItemViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import au.com.sollatra.retailbasemodule.api.domain.interactor.select.usecase.GetSelectCoroutinesUseCase
import au.com.sollatra.retailbasemodule.utils.dispatchByFlavor
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.regex.Pattern
import kotlin.comparisons.compareValues
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectStockViewModel(
        private val getSelectStockUseCase: GetSelectCoroutinesUseCase,
        private val selectStockDataViewMapper: SelectDataMapper
) : BaseViewModel() {

    /**
     * Remembered by loadStockData so that a call without arguments, such as the one from
     * onLocationSelected, reloads the same tab.
     */
    private var tabPosition = 0
    /**
     * Key that buildIndexMap always maps to index 0, ahead of any letter key.
     */
    private val separator = "#"
    private var digitPattern = Pattern.compile("^\\d+")
    /**
     * Inside the brackets the caret is literal, so this matches text whose first character is an
     * ASCII letter, a digit or a caret.
     */
    private var letterPattern = "^[a-zA-Z^0-9]"
    /**
     * Placeholder that applyTrackingName replaces with the given tracking name in every tracking
     * attribute value.
     */
    private val trackingNameTemplate = "aspect_<!aspect.trackingname!>"

    /**
     * Holds the latest load so that the next call can cancel it, and only the newest response gets
     * posted.
     */
    private var fetchJob: Job? = null

    private val _stateLiveData = MutableLiveData<ViewResult<SelectStockDataView?>>()
    val stateLiveData: LiveData<ViewResult<SelectStockDataView?>>
        get() = _stateLiveData

    /**
     * Replaced on each successful load with the items the response marks as selected, and changed
     * by updateSelectedCategory in between.
     */
    var selectedCategories: MutableList<CategoryItemDataView?> = ArrayList()
    var paramsRequest: SelectStockParamsRequest? = null
    var searchQuery: String? = null
    var stockDataView: SelectStockItemDataView? = null
    var searchTextFields: SearchTextFieldsViewData? = null
    /**
     * When false, buildActionName returns null whatever is selected.
     */
    var enabled = false
    var trackingData: TrackingViewData? = null

    /**
     * Builds a title row for a group with view type 6; the group named sponsoredSearch gets its
     * own title type.
     */
    private fun createCategoryItem(data: GroupViewData): CategoryItemDataView {
        return CategoryItemDataView(
                groupName = data.getDisplayName(),
                name = data.getName(),
                categoryItemType = if (data.getName() == "sponsoredSearch") CategoryItemType.SPONSORED_SEARCH_TITLE else CategoryItemType.TITLE,
                tracking = data.getTracking(),
                type = 6
        )
    }

    /**
     * For each group, appends a title row and then its items. The sponsoredSearch group takes the
     * items whose name equals its first value, popular takes the items whose groupName equals its
     * display name, and any other group gets only its title row.
     */
    fun buildCategoryList(group: List<GroupViewData>, newCategoryList: List<CategoryItemDataView>): ArrayList<CategoryItemDataView> {
        val headersCategoryList = ArrayList<CategoryItemDataView>()
        group.forEach { categoryData ->
            when (categoryData.getName()) {
                "sponsoredSearch" -> {
                    headersCategoryList.add(createCategoryItem(categoryData))
                    headersCategoryList.addAll(newCategoryList.filter { it.name == categoryData.getValues()?.firstOrNull() })
                }
                "popular" -> {
                    headersCategoryList.add(createCategoryItem(categoryData))
                    headersCategoryList.addAll(newCategoryList.filter { it.groupName == categoryData.getDisplayName() })
                }
                else -> {
                    headersCategoryList.add(createCategoryItem(categoryData))
                }
            }
        }
        return headersCategoryList
    }

    /**
     * Adds or removes by equality, so selecting twice leaves one entry and deselecting an absent
     * item changes nothing.
     */
    fun updateSelectedCategory(categoryItem: CategoryItemDataView, selectedItem: Boolean) {
        when (selectedItem) {
            true -> {
                if (!selectedCategories.contains(categoryItem)) {
                    selectedCategories.add(categoryItem)
                }
            }
            false -> {
                if (selectedCategories.contains(categoryItem)) {
                    selectedCategories.remove(categoryItem)
                }
            }
        }
    }

    /**
     * Maps the uppercase first character of each DATA item name, after diacritics are removed, to
     * its list index plus the offset. Only the first item for each character is kept, and all
     * characters that fail letterPattern share the empty-string key. For example, the list
     * [header, Audi, BMW, 1 Series] with an offset of 3 gives # to 0, A to 4, B to 5 and 1 to 6.
     */
    fun buildIndexMap(categoryList: List<CategoryItemDataView>, additionalCategoryList: Int): HashMap<String, Int> {
        // A LinkedHashMap keeps the keys in list order behind the HashMap return type.
        val map = LinkedHashMap<String, Int>()
        map[separator] = 0
        for (i in 0 until categoryList.size) {
            if (categoryList[i].categoryItemType == CategoryItemType.DATA) {
                val removeDiacritics = removeDiacritics(categoryList[i].name ?: "")
                val item = removeDiacritics.substring(0, 1).uppercase()
                if (!map.containsKey(item)) {
                    if (item.contains(letterPattern.toRegex())) {
                        map[item] = i + additionalCategoryList
                    } else {
                        map.getOrPut(String.emptyString()) { i + additionalCategoryList }
                    }
                }
            }
        }
        return map
    }

    /**
     * With nothing selected, returns the plain action. Otherwise it joins the selected values and
     * puts them into the action placeholder.
     */
    fun buildActionName(): String? {
        if (!enabled) {
            LogInstrumentation.e("Newaction", "null")
            return null
        }
        return if (selectedCategories.isEmpty()) {
            LogInstrumentation.e("Newaction", stockDataView?.action ?: "")
            stockDataView!!.action
        } else {
            //not null or empty
            var commaSeparatedValues = ""
            // Returns null when toOptional yields no list for the three join operators.
            val (joinOperatorJoin, joinOperatorStart, joinOperatorEnd) = toOptional(stockDataView!!.joinOperatorJoin,
                    stockDataView!!.joinOperatorStart, stockDataView!!.joinOperatorEnd).list ?: return null

            if (selectedCategories.size == 1) {
                // A single value is used bare, without the start and end operators.
                commaSeparatedValues = selectedCategories.firstOrNull()?.value ?: ""
            } else {
                //sort
                if (selectedCategories.size > 1) {
                    // Sorts selectedCategories itself by value, so the stored selection order
                    // changes too.
                    selectedCategories.sortWith(LabelComparator())
                }
                selectedCategories.forEachIndexed { index, item ->
                    commaSeparatedValues += if (index < selectedCategories.size - 1) item?.value + joinOperatorJoin else item?.value
                }
                // For example, values b and a with join ",", start "(" and end ")" give "(a,b)".
                // The placeholder "make=<!>" then turns this into "make=(a,b)".
                commaSeparatedValues = joinOperatorStart + commaSeparatedValues + joinOperatorEnd
            }
            val action = stockDataView!!.actionPlaceHolder?.replace("<!>", commaSeparatedValues) ?: commaSeparatedValues
            LogInstrumentation.e("Newaction", action)
            action
        }
    }

    /**
     * A refresh posts complete instead of start, so the view can skip the initial start state.
     */
    fun loadStockData(tabPosition: Int = this.tabPosition, refreshData: Boolean = false) {
        fetchJob?.cancel()
        this.tabPosition = tabPosition
        if (refreshData) {
            _stateLiveData.postValue(ViewResult.factory.complete())
        } else {
            _stateLiveData.postValue(ViewResult.factory.start())
        }
        // Reads the aspect and query from the refinement at the remembered tab index, and an empty
        // string for any part that is null.
        val requestData = SelectRequestData(
            appVersion!!,
            environmentName!!,
            searchQuery.orEmpty(),
            paramsRequest?.listRefinement?.get(this.tabPosition)?.refineQuery?.aspect.orEmpty(),
            paramsRequest?.listRefinement?.get(this.tabPosition)?.refineQuery?.query.orEmpty(),
            paramsRequest?.predicate.orEmpty(),
            source = searchQuery.orEmpty()
        )

        fetchJob = viewModelScope.launch {
            when (val result = getSelectStockUseCase.getData(requestData)) {
                is Result2.Success<SelectData> -> {
                    val selectStockDataView = selectStockDataViewMapper.executeMapping(result.data)
                    val trackingViewData = selectStockDataView?.searchContext?.trackingDataView
                    baseTracker.setTrackingData(trackingViewData)
                    baseTracker.track(baseTracker.getTrackingData())
                    // Each group overwrites the selection, so the selection that remains comes
                    // from the last group in the result.
                    selectStockDataView?.result?.forEach { data ->
                        selectedCategories = data?.values?.filter { it?.isSelected == true }?.toMutableList() ?: mutableListOf()
                    }
                    _stateLiveData.postValue(ViewResult.factory.success(selectStockDataView))
                }
                is Result2.Error -> {
                    // An unauthorized failure posts idle rather than error.
                    if (result.exception.isUnauthorizedException()) {
                        _stateLiveData.postValue(ViewResult.factory.idle())
                    } else {
                        _stateLiveData.postValue(ViewResult.factory.error(null))
                    }
                }
            }
        }
    }

    /**
     * dispatchByFlavor runs one of the two lambdas to choose the title resource. The label is
     * empty when no context is available.
     */
    fun resolveLabel(): String {
        var label = String.emptyString()
        dispatchByFlavor(
                {
                    label = AppContextProvider.context?.getString(ExtendedResourceIds.defaultTitle) ?: ""
                },
                {
                    label = AppContextProvider.context?.getString(ExtendedResourceIds.fallbackTitle) ?: ""
                }
        )
        return label
    }

    /**
     * Finds the row to scroll to for the preselected item. It first looks in the leading
     * popularMakeOriginalSize entries of the additional list and then in the main list.
     */
    fun findSelectedPosition(
        newCategoryList: List<CategoryItemDataView>,
        additionalCategoryList: java.util.ArrayList<CategoryItemDataView>,
        popularMakeOriginalSize: Int,
        lastPosition: Int?
    ): Int {
        if (paramsRequest?.selectedItem != null) {
            val popularMakes = additionalCategoryList.subList(0, popularMakeOriginalSize)
            val matchingMakes = popularMakes.filter {
                it.name!!.contains(paramsRequest?.selectedItem?.name!!)
            }
            // No popular entry contains the name, so the main-list index is shifted past the
            // popular block. That value is the orDefault fallback for lastPosition.
            if (matchingMakes.isEmpty()) {
                return lastPosition.orDefault(
                    indexOfCategory(newCategoryList, paramsRequest?.selectedItem) + popularMakeOriginalSize
                )
            }
            // Returns the first popular index whose name matches exactly. If only a partial match
            // exists, control falls through to the unshifted main-list lookup below.
            popularMakes
                .withIndex()
                .filter { view ->
                    paramsRequest?.selectedItem?.name == view.value.name
                }
                .forEach { indexedValue: IndexedValue<CategoryItemDataView> ->
                    return indexedValue.index
                }
        }
        return lastPosition.orDefault(indexOfCategory(
            newCategoryList,
            paramsRequest?.selectedItem
        ))
    }

    /**
     * Returns the first index whose name contains the selected name, or -1 when nothing matches or
     * the selected item has no name.
     */
    private fun indexOfCategory(
        newCategoryList: List<CategoryItemDataView>,
        selectedItem: CategoryItemDataView?
    ): Int {
        val selectedName = selectedItem?.name ?: return -1
        newCategoryList.forEachIndexed { index, categoryItem ->
            // Header rows have no name.
            if (categoryItem.name?.contains(selectedName) == true) {
                return index
            }
        }
        return -1
    }

    /**
     * Sorts by name without regard to case and moves names that start with a digit after all
     * others. It then puts a HEADER row (type 0) before the first item of each uppercase first
     * character. For example, bmw, Audi and 4x4 become [A header, Audi, B header, bmw, 4 header,
     * 4x4].
     */
    fun sortAndGroupByHeaders(categoryList: List<CategoryItemDataView>): List<CategoryItemDataView> {
        val sortedCategoryList = categoryList.sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.name ?: "" })
        val (beginWithDigit, beginWithLetter) = sortedCategoryList.partition { it.name?.substring(0, 1)?.contains(digitPattern.toRegex()).isNonNullTrue() }
        val sortedCollection = mutableListOf<CategoryItemDataView>()
        sortedCollection.addAll(beginWithLetter)
        sortedCollection.addAll(beginWithDigit)

        val letterList = mutableListOf<String>()
        val newList = mutableListOf<CategoryItemDataView>()

        sortedCollection.forEach { view ->
            val headerLetter = view.name!!.toCharArray().first().toString().uppercase()
            if (!letterList.contains(headerLetter)) {
                //add first header and then category
                val letterItem = CategoryItemDataView()
                letterItem.categoryItemType = CategoryItemType.HEADER
                if (headerLetter.contains(letterPattern.toRegex())) {
                    letterItem.letterHeader = headerLetter
                } else {
                    // Characters outside letterPattern still get their own header row, but with an
                    // empty label.
                    letterItem.letterHeader = String.emptyString()
                }
                letterItem.type = 0
                letterList.add(headerLetter)
                newList.add(letterItem)
            }
            newList.add(view)
        }
        return newList
    }

    fun onLocationSelected(item: LocationSearchItemViewData) {
        // The reload runs even when paramsRequest is null, in which case no predicate is stored.
        paramsRequest?.predicate = item.predicate
        loadStockData()
    }

    fun showLoadingState() {
        _stateLiveData.postValue(ViewResult.factory.loading())
    }

    fun trackActionView() {
        // Tracks the tracking data of the done button's selraNo entry from the loaded result.
        if (_stateLiveData.value is ViewResult.Success<SelectStockDataView?>) {
            baseTracker.track((_stateLiveData.value as ViewResult.Success<SelectStockDataView?>).data?.doneButtonViewData?.selraNo?.trackingViewData)
        }
    }

    fun trackViewData() {
        if (_stateLiveData.value is ViewResult.Success<SelectStockDataView?>) {
            // Sends the externally set trackingData, but only once a success has been posted.
            baseTracker.track(trackingData)
        }
    }

    fun trackFirstAction() {
        if (_stateLiveData.value is ViewResult.Success<SelectStockDataView?>) {
            baseTracker.track((_stateLiveData.value as ViewResult.Success<SelectStockDataView?>).data?.backTrackingViewData)
        }
    }

    /**
     * Builds its attribute map from the values of the original disclosure tracking and sets it on
     * the deepCopy result, which is what gets tracked. When either ga5 data is missing, the copy
     * is tracked with its attributes as they were copied.
     */
    fun applyTrackingName(trackingName: String?) {
        if (_stateLiveData.value is ViewResult.Success<SelectStockDataView?>) {
            val disclosureTracking = (_stateLiveData.value as ViewResult.Success<SelectStockDataView?>).data?.disclosureTrackingViewData
            val copyOfTracking = deepCopy(disclosureTracking)
            val ga5Data = disclosureTracking?.ga5ViewData
            val copyGa5Data = copyOfTracking?.ga5ViewData
            if (ga5Data != null && copyGa5Data != null) {
                val parameterMap = ga5Data.attributes?.mapValues {
                    it.value.replace(trackingNameTemplate, trackingName ?: "")
                }?.toMutableMap()
                copyGa5Data.attributes = parameterMap
            }
            baseTracker.track(copyOfTracking)
        }
    }
}

/**
 * Orders by value, where a null value, including that of a null item, sorts before any non-null
 * value.
 */
class LabelComparator : Comparator<CategoryItemDataView?> {

    override fun compare(o1: CategoryItemDataView?, o2: CategoryItemDataView?): Int {
        return compareValues(o1?.value, o2?.value)
    }
}
