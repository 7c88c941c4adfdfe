/*
 * Hosts vehicle detail fields in a RecyclerView and reports whether all of them are valid. bind
 * stores the data, builds a new adapter over the shared sections list and attaches it with a new
 * layout manager. isValid then asks that adapter. Because the adapter is lateinit, isValid needs
 * at least one earlier bind.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.EMPTY
import app.sectionview.BaseSectionView
import app.sectionview4.SectionViewActionsHolder
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerRegistrationCarSectionViewData
import au.com.sollatra.globalsellmodule.ui.adapter.VehicleDetailAdapter
import minolio.databinding.StatefulListBinding

class SellerRegistrationCarViewComponent(context: Context) : BaseSectionView(context) {

    /**
     * Gives each registration error case its string code.
     */
    enum class ErrorType(val type: String) {
        EXPIRY_MONTH_REQUIRED("expiry-month-required"),
        EXPIRY_YEAR_REQUIRED("expiry-year-required"),
        REG_NO_REQUIRED("reg-no-required"),
        VIN_REQUIRED("vin-required"),
        EXPIRY_MONTH_INVALID("expiry-month-invalid"),
        EXPIRY_YEAR_INVALID("expiry-year-invalid")
    }

    private var binding: StatefulListBinding? = null
    private var viewData: SellerRegistrationCarSectionViewData? = null
    private var layoutManager: LinearLayoutManager? = null
    private val sections = ArrayList<SectionViewData>()
    /**
     * Set on each bind. Reading it first, through isValid, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: VehicleDetailAdapter
    var errorMessage = String.EMPTY

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = StatefulListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun bind(
        viewData: SellerRegistrationCarSectionViewData?,
        callback: SectionViewActionsHolder?
    ) {
        this.viewData = viewData

        layoutManager = LinearLayoutManager(context)

        // The adapter gets the sections list held by this component and uses the callback as its
        // listener.
        mAdapter = VehicleDetailAdapter(sections, sectionViewBaseAdapterListener = callback)

        binding?.let {
            it.recyclerView.layoutManager = layoutManager
            it.recyclerView.adapter = mAdapter
            // The list does not take part in nested scrolling with its parent.
            it.recyclerView.isNestedScrollingEnabled = false
        }
    }

    fun isValid(): Boolean {
        return mAdapter.areAllFieldsValid()
    }
}
