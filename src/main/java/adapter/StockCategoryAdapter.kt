/*
 * Shows a sectioned, searchable list of stock categories in a RecyclerView, turning each
 * CategoryItemDataView's categoryItemType into one of six row kinds: letter headers, titles, plain
 * or group items, sponsored labels and sponsored results. The list given at construction is kept
 * as items, while filteredItems holds the rows on screen; getItemCount, getItemViewType and
 * onBindViewHolder all read filteredItems. Searching through getFilter rebuilds filteredItems from
 * items as sponsored rows, a popular block, an optional selected row and lettered sections, and
 * replaces filteredIndexMap with letter-to-position offsets from buildIndexMap. Clicks flip
 * isSelected on the shared item objects and report through CategoryActionListener, using the
 * public fields isMultiSelect, tracking, mSelectedCount and categoryFilter, which are read at bind
 * and filter time.
 */
package adapter

import app.detail.button.ActionCallbacks
import app.detail.button.StockUiUtils
import app.detail.button.loadImageWithSizeDefaults
import app.detail.button.notifyFlavorListener
import app.detail.button.removeDiacritics
import app.extensions.disableBriefly
import app.extensions.empty
import app.extensions.isNotNullOrEmpty
import app.extensions.setGone
import app.extensions.setVisible
import app.resources2.LayoutIds
import app.resources2.StringIds
import app.resources2.ViewIds
import app.ui.decor.FilteredIndexMapProvider
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.isNonNullTrue
import au.com.sollatra.basemodule.util.setCardViewType
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enumeration.CategoryItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView
import au.com.sollatra.retailbasemodule.utils.AdHelper
import au.com.sollatra.retailbasemodule.utils.dispatchByFlavor

internal open class StockCategoryAdapter(listSelectStock: List<SelectStockItemDataView.CategoryItemDataView>, mMapIndex: HashMap<String, Int>, private val nameCategory: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), FilteredIndexMapProvider, Filterable {

    /**
     * The constructor's list as given; every filter pass starts again from it, and bind changes
     * such as isSelected or a renamed name land on these same objects.
     */
    private val items = listSelectStock

    /**
     * Starts as the same map object as indexMap; performFiltering swaps it for a freshly built map
     * on each search and puts indexMap back when the search text is empty.
     */
    override var filteredIndexMap = mMapIndex
    private val indexMap = mMapIndex
    private val symbolKey = "#"
    /**
     * Matches when the first character is an ASCII letter, a digit or a caret; buildIndexMap files
     * any other initial under the String.empty() key.
     */
    private val letterPattern = "^[a-zA-Z^0-9]"

    /**
     * A mutable copy of the full list, so replacing it in publishResults never touches items.
     */
    var filteredItems: MutableList<SelectStockItemDataView.CategoryItemDataView> = listSelectStock.toMutableList()
    var isMultiSelect: Boolean = false
    var listener: CategoryActionListener? = null
    /**
     * Shared by all rows. It is set only when a row click selects an item, so a later deselect or
     * toggle sends whatever value was last found.
     */
    var tracking: TrackingViewData? = null
    /**
     * When above zero, performFiltering puts the row at items[mSelectedCount - 1] ahead of the
     * lettered sections in search results.
     */
    var mSelectedCount = 0
    /**
     * Set the first time a search finds a row named "sponsoredSearch" in items; nothing in this
     * class sets it back to false.
     */
    var isHasSponsoredSearch = false
    /**
     * Rows whose groupName equals this value form the popular block in search results.
     */
    var categoryFilter = String.empty()

    /**
     * Shows the letter of a section header row, such as "A" above names that start with A.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val letterView = itemView.findViewById<TextView>(ViewIds.headerText)

        // Only called when letterHeader is non-null, so a recycled holder keeps its old text when
        // the letter is missing.
        fun bindLetter(letter: String) {
            letterView.text = letter
        }
    }

    /**
     * Holder for both the default item layout (type 4) and GROUP rows (type 5); it draws selection
     * state, shows either the details or the expanded layout, and wires three click targets to the
     * listener.
     */
    inner class StockItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val selectIcon = itemView.findViewById<ImageView>(ViewIds.selectIcon)
        private val titleView = itemView.findViewById<TextView>(ViewIds.itemTitle)
        private val rootLayout = itemView.findViewById<ConstraintLayout>(ViewIds.itemContainer)
        private val subtitleView: TextView = itemView.findViewById<TextView>(ViewIds.itemSubtitle)
        private val actionButton = itemView.findViewById<ImageButton>(ViewIds.itemActionButton)
        private val detailsLayout = itemView.findViewById<LinearLayout>(ViewIds.itemDetailsLayout)
        private val priceView = itemView.findViewById<TextView>(ViewIds.itemPrice)
        private val mileageView = itemView.findViewById<TextView>(ViewIds.itemMileage)
        private val expandedLayout = itemView.findViewById<ConstraintLayout>(ViewIds.itemExpandedLayout)
        private val checkLayout = itemView.findViewById<RelativeLayout>(ViewIds.itemCheckLayout)
        private val selectLayout = itemView.findViewById<RelativeLayout>(ViewIds.itemSelectLayout)
        private val dividerView: View = itemView.findViewById(ViewIds.itemDivider)

        fun getTitleText() = titleView.text

        /**
         * dispatchByFlavor runs one of the two blocks, so the text is built with either the comma
         * or the dot formatting helper.
         */
        fun formatPrice(value: Double): String {
            var priceText = String.empty()
            dispatchByFlavor({
                priceText = StockUiUtils.formatPriceComma(value)
            }) {
                priceText = StockUiUtils.formatPriceDot(value)
            }
            return priceText

        }

        /**
         * isLastSelectedItem comes from onBindViewHolder and is true for the last DATA row before
         * a header, a title or the end of the list; that row hides its divider.
         */
        fun bind(position: Int, isLastSelectedItem: Boolean, item: SelectStockItemDataView.CategoryItemDataView) {
            dividerView.apply {
                visibility = if (isLastSelectedItem) View.INVISIBLE else View.VISIBLE
            }

            // The row's view type number (4 or 5 here) is passed so the card can be styled by
            // type.
            rootLayout.setCardViewType(this@StockCategoryAdapter.getItemViewType(position))

            // Only the localized flavor renames the item
            notifyFlavorListener(object : ActionCallbacks {
                override fun onPrimaryAction() {}

                override fun onSecondaryAction() {}

                // Both checks test the original name held in it, so if both substrings are present
                // the second replacement wins. The new name is written to the shared item, so it
                // stays in later binds and searches.
                override fun onDismiss() {
                    item.name?.let {
                        if (it.contains("Agencia")) {
                            item.name = "Automotora"
                        }
                        if (it.contains("Unico Dueno")) {
                            item.name = "\u00danico Due\u00f1o"
                        }
                    }
                }
            })

            titleView.text = item.name
            // Both mileage and price show the item's count through formatPrice; a null count
            // leaves mileageView with String.empty() and priceView with null.
            mileageView.text = item.count?.let { formatPrice(it.toDouble()) } ?: String.empty()
            priceView.text = item.count?.let { formatPrice(it.toDouble()) }

            // A null isSelected counts as not selected here.
            if (item.isSelected == true) {
                selectIcon.isSelected = true
                subtitleView.text = item.disclosureName
            } else {
                selectIcon.isSelected = false
                subtitleView.text = String.empty()
            }

            // In multi-select, rows that have children show the details and check layouts and hide
            // the expanded layout; leaf rows do the reverse.
            if (isMultiSelect) {
                if (!item.childrenList.isNullOrEmpty()) {
                    detailsLayout.visibility = View.VISIBLE
                    checkLayout.visibility = View.VISIBLE
                    expandedLayout.visibility = View.GONE
                } else {
                    detailsLayout.visibility = View.GONE
                    checkLayout.visibility = View.GONE
                    expandedLayout.visibility = View.VISIBLE
                }
            } else {
                // In single-select, the pressed state of the card marks the chosen row.
                rootLayout.isPressed = item.isSelected ?: false
                detailsLayout.visibility = View.GONE
                expandedLayout.visibility = View.VISIBLE
            }

            with(this@StockCategoryAdapter) {
                // Acts only when a listener is set: marks the item selected, rebinds the position
                // captured at bind time, and reports the holder's adapterPosition at click time.
                checkLayout.setOnClickListener {
                    (detailsLayout).disableBriefly()
                    if (listener != null) {
                        item.isSelected = true
                        notifyItemChanged(position)
                        listener?.onItemAdded(item, adapterPosition)
                    }
                }

                // isSelected must be non-null when this runs, since the toggle uses !!. The icon
                // and subtitle are updated here directly rather than through a rebind.
                rootLayout.setOnClickListener {
                    if (listener != null) {
                        selectIcon.isSelected = !(item.isSelected!!)
                        item.isSelected = !(item.isSelected!!)

                        if (item.isSelected == true) {
                            subtitleView.text = item.disclosureName
                        } else {
                            subtitleView.text = String.empty()
                        }

                        // On selection, the group row whose displayName equals this item's
                        // groupName supplies the tracking data, searched in the rows currently on
                        // screen.
                        if (isNonNullTrue(item.isSelected)) {
                            tracking = filteredItems.find {
                                it.displayName == item.groupName
                            }?.tracking
                        }

                        // Multi-select reports the new selection state; single-select reports only
                        // the item and tracking.
                        if (isMultiSelect) {
                            listener?.onItemSelected(item, isNonNullTrue(item.isSelected), tracking)
                        } else {
                            listener?.onItemTracked(item, tracking)
                        }
                    }
                }

                // The action button is made visible when nameCategory contains the localized
                // action category text; a null context or null nameCategory leaves it as it is.
                val actionCategory = AppContextProvider.appContext?.getString(StringIds.actionCategoryName)
                if (nameCategory != null && actionCategory != null && nameCategory.contains(actionCategory)) {
                    actionButton.setVisible()
                }

                // Flips isSelected and reports it without touching the icon or subtitle; it needs
                // a non-null isSelected, and the adapter-wide tracking goes along unchanged.
                selectLayout.setOnClickListener {
                    item.isSelected = !(item.isSelected!!)
                    listener?.onItemToggled(item, isNonNullTrue(item.isSelected), tracking)
                }
            }
        }

        /**
         * Clears only the icon; the item's isSelected value is left as it is.
         */
        fun resetSelection() {
            selectIcon.isSelected = false
        }
    }

    /**
     * Draws a sponsored result with an optional logo and call-to-action text; a click goes to
     * onSponsoredItemClick.
     */
    inner class SponsoredSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = itemView.findViewById(ViewIds.sponsoredLogo)
        private val nameView: TextView = itemView.findViewById(ViewIds.sponsoredName)
        private val containerLayout = itemView.findViewById<ConstraintLayout>(ViewIds.sponsoredContainer)
        private val descriptionView: TextView = itemView.findViewById(ViewIds.sponsoredCta)
        private val topLayout: RelativeLayout = itemView.findViewById(ViewIds.sponsoredTopLayout)
        private val bottomLayout: RelativeLayout = itemView.findViewById(ViewIds.sponsoredBottomLayout)

        fun bind(position: Int, item: SelectStockItemDataView.CategoryItemDataView) {
            containerLayout.setCardViewType(this@StockCategoryAdapter.getItemViewType(position))

            // Only the localized flavor renames the item
            notifyFlavorListener(object : ActionCallbacks {
                override fun onPrimaryAction() {}

                override fun onSecondaryAction() {}

                // Match and replacement texts come from string resources; as in
                // StockItemViewHolder, the second match overwrites the first, and the result is
                // written to the shared item.
                override fun onDismiss() {
                    item.name?.let {
                        if (it.contains(AppContextProvider.appContext?.getString(StringIds.sponsoredNameMatch) ?: "")) {
                            item.name = AppContextProvider.appContext?.getString(StringIds.sponsoredNameReplacement) ?: ""
                        }
                        if (it.contains(AppContextProvider.appContext?.getString(StringIds.sponsoredSecondNameMatch) ?: "")) {
                            item.name = AppContextProvider.appContext?.getString(StringIds.sponsoredSecondNameReplacement) ?: ""
                        }
                    }
                }
            })

            nameView.text = item.name
            descriptionView.text = item.sponsoredSearch?.ctaText

            // A null or empty logo URL clears any drawable left from a recycled row and hides the
            // image; otherwise the logo is loaded and shown.
            if (item.sponsoredSearch?.manufacturerLogoUrl.isNullOrEmpty()) {
                imageView.setImageDrawable(null)
                imageView.setGone()
            } else {
                item.sponsoredSearch?.manufacturerLogoUrl?.let {
                    imageView.loadImageWithSizeDefaults(it)
                }
                imageView.setVisible()
            }

            containerLayout.setOnClickListener {
                listener?.onSponsoredItemClick(item)
            }
        }
    }

    /**
     * Uses the same header layout as HeaderViewHolder but shows the row's displayName rather than
     * a letter.
     */
    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val titleView: TextView = itemView.findViewById(ViewIds.headerText)

        fun bindTitle(item: SelectStockItemDataView.CategoryItemDataView) {
            titleView.text = item.displayName
        }
    }

    inner class SponsoredLabelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val labelView = itemView.findViewById<TextView>(ViewIds.sponsoredLabel)
        private val titleView = itemView.findViewById<TextView>(ViewIds.sponsoredTitle)

        /**
         * The label text is fixed, while the title comes from the row's displayName.
         */
        fun bindSponsored(item: SelectStockItemDataView.CategoryItemDataView) {
            titleView.text = item.displayName
            labelView.text = "Sponsored"
        }
    }

    private fun createSponsoredSearchHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.sponsoredSearchItem, parent, false)
        return SponsoredSearchViewHolder(itemView)
    }

    private fun createSponsoredLabelHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.sponsoredSearchTitle, parent, false)
        return SponsoredLabelViewHolder(itemView)
    }

    private fun createTitleHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.categoryHeader, parent, false)
        return TitleViewHolder(itemView)
    }

    /**
     * The fired flag is stored on the data item, so impressions are sent once per item even when
     * the row is rebound or recycled.
     */
    private fun loadSponsoredAd(holder: RecyclerView.ViewHolder, item: SelectStockItemDataView.CategoryItemDataView) {
        if (!item.impressionTrackingsFired) {
            AdHelper().trackImpressions(holder.itemView as? ViewGroup, item.sponsoredSearch?.impressionTrackings)
            item.impressionTrackingsFired = true
        }
    }

    /**
     * Creates type 4 rows, which are the default for DATA and any unmapped type.
     */
    private fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.categoryItem, parent, false)
        return StockItemViewHolder(itemView)
    }

    private fun createHeaderHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.categoryHeader, parent, false)
        return HeaderViewHolder(itemView)
    }

    /**
     * Inflates the same layout and holder as createItemViewHolder; used for GROUP rows (type 5).
     */
    private fun createStockItemHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.categoryItem, parent, false)
        return StockItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * The id is the position, so the same id points to a different item after a filter reorders
     * the rows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The numbers returned here must match the cases in onCreateViewHolder; 4 and 5 both lead to
     * StockItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val item = filteredItems[position]

        // DATA and any other type share the default item layout
        return when (item.categoryItemType) {
            CategoryItemType.HEADER -> 0
            CategoryItemType.GROUP -> 5
            CategoryItemType.TITLE -> 6
            CategoryItemType.SPONSORED_SEARCH_TITLE -> 7
            CategoryItemType.SPONSORED_SEARCH_ITEM -> 8
            else -> 4
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filteredItems[position]
        // nextItem is null for the last row. For [HEADER A, DATA Audi, HEADER B], Audi at position
        // 1 has a HEADER next, so its divider is hidden.
        val sizeFiltered = filteredItems.size - 1
        val nextItem = if (position < sizeFiltered) filteredItems[position + 1] else null

        when (holder) {
            is HeaderViewHolder -> item.letterHeader?.let { holder.bindLetter(it) }
            is StockItemViewHolder -> {
                val lastPosition = item.categoryItemType == CategoryItemType.DATA &&
                        (nextItem?.categoryItemType == CategoryItemType.HEADER ||
                        nextItem?.categoryItemType == CategoryItemType.TITLE ||
                        nextItem == null)
                holder.bind(position, lastPosition, item)
            }
            is TitleViewHolder -> holder.bindTitle(item)
            is SponsoredSearchViewHolder -> {
                holder.bind(position, item)
                // Impression tracking runs after binding so it receives the holder's bound
                // itemView.
                loadSponsoredAd(holder, item)
            }
            is SponsoredLabelViewHolder -> holder.bindSponsored(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown type falls back to the default item holder, like type 4.
        return when (viewType) {
            0 -> createHeaderHolder(parent)
            4 -> createItemViewHolder(parent)
            5 -> createStockItemHolder(parent)
            6 -> createTitleHolder(parent)
            7 -> createSponsoredLabelHolder(parent)
            8 -> createSponsoredSearchHolder(parent)
            else -> createItemViewHolder(parent)
        }
    }

    /**
     * Maps each initial to the first DATA row's index plus additionalCategoryList, with "#" always
     * at 0. For [HEADER A, DATA Audi, DATA Alfa, HEADER B, DATA BMW] and offset 0, the result is
     * {"#":0, "A":1, "B":4}; with offset 3 it is A→4 and B→7.
     */
    fun buildIndexMap(categoryList: List<SelectStockItemDataView.CategoryItemDataView>, additionalCategoryList: Int): HashMap<String, Int> {
        // A linked map, so keys stay in the order rows appear.
        val indexMap = linkedMapOf<String, Int>()

        indexMap[symbolKey] = 0

        categoryList.indices.forEach { index ->
            if (categoryList[index].categoryItemType == CategoryItemType.DATA) {
                // Diacritics are removed before the first character is taken and uppercased, so
                // names with and without accents share one key. A DATA row's name must have at
                // least one character left, since substring(0, 1) needs it.
                val initialNameDataModel = removeDiacritics(categoryList[index].name.orEmpty()).substring(startIndex = 0, endIndex = 1).uppercase()

                // Only the first row for each initial is kept, so each key points to the top of
                // its run.
                if (!indexMap.containsKey(initialNameDataModel)) {
                    if (letterPattern.toRegex().containsMatchIn(initialNameDataModel)) {
                        indexMap[initialNameDataModel] = index + additionalCategoryList
                    } else {
                        // Every initial that fails letterPattern shares the String.empty() key;
                        // getOrPut keeps the first such index.
                        indexMap.getOrPut(String.empty()) { index + additionalCategoryList }
                    }
                }
            }
        }

        return indexMap
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Takes the raw first character of each name (no diacritics removed, unlike
             * buildIndexMap), uppercases it, drops repeats and sorts. Names "bmw", "Audi",
             * "Bentley" give ["A", "B"].
             */
            fun collectHeaderLetters(firstDataFilterList: List<SelectStockItemDataView.CategoryItemDataView>): List<String> {
                val headersLetterList = arrayListOf<String>()

                firstDataFilterList.forEach { item ->
                    item.name?.substring(0, 1).let { letter ->
                        if (headersLetterList.filter { it.substring(0) == letter?.uppercase() }.isEmpty()) {
                            headersLetterList.add(letter?.uppercase() ?: "")
                        }
                    }
                }

                return headersLetterList.sortedWith { first: String, second: String -> first.compareTo(second) }
            }

            /**
             * Each letter must have a HEADER row with that letterHeader in items, since first
             * throws when none is found.
             */
            fun collectItemsForHeaders(resultLetterHeaderList: ArrayList<String>): ArrayList<SelectStockItemDataView.CategoryItemDataView> {
                val headersItemLetterList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()
                resultLetterHeaderList.forEach { letterHeader ->
                    headersItemLetterList.add(items.first { it.categoryItemType == CategoryItemType.HEADER && it.letterHeader == letterHeader })
                }
                return headersItemLetterList
            }

            /**
             * Keeps the first row for each name, then sorts by name.
             */
            fun removeDuplicateNames(firstDataFilterList: List<SelectStockItemDataView.CategoryItemDataView>): List<SelectStockItemDataView.CategoryItemDataView> {
                val dataList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()

                firstDataFilterList.forEach { item ->
                    if (dataList.filter { it.name == item.name }.isEmpty()) {
                        dataList.add(item)
                    }
                }

                return dataList.sortedBy { it.name }
            }

            /**
             * Keeps DATA rows whose lowercased name contains the lowercased search text anywhere;
             * the subSequence covers the whole name, and a null name never matches.
             */
            fun filterBySearch(searchString: String, list: List<SelectStockItemDataView.CategoryItemDataView>): List<SelectStockItemDataView.CategoryItemDataView> {
                val listData = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()

                list.forEach { item ->
                    if (item.categoryItemType == CategoryItemType.DATA &&
                        valueOrDefault(
                                item.name?.lowercase()?.subSequence(0, valueOrDefault(item.name?.length, 0))
                                    ?.contains(searchString.lowercase()), false
                            )
                    ) {
                        listData.add(item)
                    }
                }
                return listData
            }

            /**
             * Each header is followed by the matching rows whose raw first character equals its
             * letterHeader, compared with case, with repeated names dropped in each section.
             */
            fun buildHeaderSections(firstDataFilterList: List<SelectStockItemDataView.CategoryItemDataView>, headersLetterList: ArrayList<SelectStockItemDataView.CategoryItemDataView>): ArrayList<SelectStockItemDataView.CategoryItemDataView> {
                val setupDataWithHeaderList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()

                headersLetterList.forEach { header ->
                    setupDataWithHeaderList.add(header)

                    val headerDataList = firstDataFilterList.filter { item ->
                        item.name?.subSequence(0, 1) == header.letterHeader
                    }

                    val dataList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()
                    headerDataList.forEach { secondData ->
                        if (dataList.filter { it.name == secondData.name }.isEmpty()) {
                            dataList.add(secondData)
                        }
                    }

                    setupDataWithHeaderList.addAll(dataList)
                }

                return setupDataWithHeaderList
            }

            /**
             * Entries that are not CategoryItemDataView are dropped, and null results give an
             * empty list.
             */
            private fun toFilteredList(results: FilterResults?): List<SelectStockItemDataView.CategoryItemDataView> = ((results?.values as? List<*>)?.mapNotNull { it as? SelectStockItemDataView.CategoryItemDataView } ?: listOf()).toMutableList()

            /**
             * Android's Filter runs this on a worker thread, then hands the result to
             * publishResults on the main thread. It also writes filteredIndexMap and
             * isHasSponsoredSearch directly.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // constraint.toString() turns a null constraint into the text "null", so only an
                // empty constraint brings back the full list.
                val searchString = constraint.toString()
                val dataList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()

                // The result is built in a separate list here and then copied into filteredItems
                // in publishResults.
                val resultItems = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()
                if (searchString.isEmpty()) {
                    filteredIndexMap = indexMap
                    resultItems.addAll(items)
                } else {
                    if (items.filter { it.name == "sponsoredSearch" }.isNotNullOrEmpty()) {
                        isHasSponsoredSearch = true
                    }
                    var filterList: ArrayList<SelectStockItemDataView.CategoryItemDataView>
                    val sponsoredSearchDataList = items.filter { it.categoryItemType == CategoryItemType.SPONSORED_SEARCH_ITEM }.toMutableList()
                    val sponsoredSearchResultList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()
                    // The row named "sponsoredSearch" becomes the title row above the sponsored
                    // results.
                    if (isHasSponsoredSearch) sponsoredSearchResultList.add(items.first { it.name == "sponsoredSearch" })

                    dataList.addAll(filterBySearch(searchString, items))

                    val headerLetterList = arrayListOf<String>()
                    headerLetterList.addAll(collectHeaderLetters(dataList))

                    val itemHeaderList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()
                    itemHeaderList.addAll(collectItemsForHeaders(headerLetterList))

                    val dataFilterList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()
                    dataFilterList.addAll(buildHeaderSections(dataList, itemHeaderList))

                    val operationResultList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()

                    val popularList = arrayListOf<SelectStockItemDataView.CategoryItemDataView>()

                    // With no matching letters, the popular block and sections stay empty, and the
                    // result holds only sponsored rows.
                    if (headerLetterList.size > 0) {
                        val popularNameList = removeDuplicateNames(dataList.filter { it.groupName == categoryFilter })
                        if (popularNameList.isNotEmpty()) {
                            // A row named "popular" must exist in items whenever popular matches
                            // are found, since first throws otherwise.
                            popularList.add(items.first { it.name.orEmpty() == "popular" })
                            popularList.addAll(popularNameList)
                        }

                        if (mSelectedCount > 0) {
                            // The row at mSelectedCount - 1 of the full list goes ahead of the
                            // lettered sections.
                            operationResultList.add(items[valueOrDefault(mSelectedCount - 1, 0)])
                            operationResultList.addAll(dataFilterList)
                        } else {
                            operationResultList.addAll(dataFilterList)
                        }
                    }
                    filterList = arrayListOf()

                    // Sponsored rows are added only when SPONSORED_SEARCH_ITEM rows exist, and
                    // then only with the title row if one was found.
                    if (sponsoredSearchDataList.isNotNullOrEmpty()) {
                        filterList.addAll(sponsoredSearchResultList)
                        filterList.addAll(sponsoredSearchDataList)
                    }

                    // Rows come out in this order: the sponsored title and sponsored items, then
                    // popular, then the selected item and the lettered sections. Sponsored rows
                    // are not counted in the offsets. With a popular block of size 3, a DATA item
                    // at index 1 of operationResultList maps to 4. Otherwise the offset is 0.
                    filteredIndexMap = if (popularList.isNotEmpty() && operationResultList.isNotEmpty()) {
                        filterList.addAll(popularList)
                        filterList.addAll(operationResultList)
                        buildIndexMap(operationResultList, popularList.size)
                    } else {
                        filterList.addAll(operationResultList)
                        buildIndexMap(operationResultList, 0)
                    }
                    // With no matches and no sponsored rows, the result is empty, and
                    // filteredIndexMap holds only "#" at 0.
                    resultItems.addAll(filterList)
                }

                return FilterResults().apply {
                    values = resultItems
                }
            }

            /**
             * filteredItems is replaced with a fresh list; this method makes no notify call, and
             * the new rows go to showFilteredList.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredItems = toFilteredList(results).toMutableList()
                (filteredItems as? ArrayList<SelectStockItemDataView.CategoryItemDataView>)?.let {
                    listener?.showFilteredList(it)
                }
            }
        }
    }

    /**
     * Callbacks fired by the rows and the filter: showFilteredList from publishResults,
     * onItemSelected or onItemTracked from a row click, onItemToggled from the select layout,
     * onItemAdded from the check layout, and onSponsoredItemClick from a sponsored result.
     */
    interface CategoryActionListener {
        fun showFilteredList(aspectFilterList: ArrayList<SelectStockItemDataView.CategoryItemDataView>)
        fun onItemSelected(categoryItem: SelectStockItemDataView.CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?)
        fun onItemToggled(categoryItem: SelectStockItemDataView.CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?)
        fun onSponsoredItemClick(categoryItem: SelectStockItemDataView.CategoryItemDataView)
        fun onItemTracked(categoryItem: SelectStockItemDataView.CategoryItemDataView, tracking: TrackingViewData?)
        fun onItemAdded(categoryItem: SelectStockItemDataView.CategoryItemDataView, position: Int)
    }
}
