package app.options

/**
 * Callbacks that rebuild option adapter data for each selection mode.
 */
interface AdapterChangeListener {
    /**
     * Change adapter data with single selection
     */
    fun changeSingleAdapterData()

    /**
     * Change adapter data with multi selection
     */
    fun changeMultipleAdapterData(isEnable: Boolean)
}
