package au.com.sollatra.myaccountmodule.ui.garage.detail.model

import app.garage.viewdata.VehicleSummaryViewData

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * ViewData to manage FormGroupSection from FormGroupSectionViewData model
 */
@Instrumented
data class FormGroupSectionViewData(
    override var sectionType: String? = null,
    private var action: SelraNo? = null,
    var items: List<FormGroupItemViewData>? = null,
    private var vehicleSummary: VehicleSummaryViewData? = null,
    private var buttons: TextBoxViewData? = null
) : SectionViewData()
