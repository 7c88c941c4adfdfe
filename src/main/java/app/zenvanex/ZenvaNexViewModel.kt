/*
 * Keeps the product web view's UI state across view recreation. The flags are observable fields
 * bound to the layout, and the product URL is exposed through a lazily created LiveData.
 * loadProduct stores the product and origin and resets the flags. reload repeats the last stored
 * request.
 */
package app.zenvanex

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

class ZenvaNexViewModel : BaseViewModel() {
    companion object {}

    /**
     * Created on first call to getProductLiveData, so every caller shares one instance.
     */
    private var productLiveData: MutableLiveData<String>? = null
    private var product: String? = null
    private var siteOrigin: String? = null

    val errorVisible = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val contentVisible = ObservableBoolean()
    val progress = ObservableInt()
    val title = MutableLiveData<String>()

    fun getProductLiveData(): MutableLiveData<String> {
        if (productLiveData == null) {
            productLiveData = MutableLiveData()
        }
        return productLiveData!!
    }

    /**
     * Sets contentVisible and loading to the same value.
     */
    private fun setProgressVisible(show: Boolean) = show.let { visible ->
        contentVisible.set(visible)
        loading.set(visible)
    }

    fun loadProduct(
        product: String?,
        siteOrigin: String?
    ) {
        // If either argument is null, no state changes.
        if (product != null && siteOrigin != null) {
            this.product = product
            this.siteOrigin = siteOrigin
            setProgressVisible(true)
            errorVisible.set(false)
        }
    }

    /**
     * Before any accepted loadProduct call, both stored values are null, so this does nothing.
     */
    fun reload() = loadProduct(
        product = product,
        siteOrigin = siteOrigin
    )

    override fun onCleared() {
        super.onCleared()
    }
}
