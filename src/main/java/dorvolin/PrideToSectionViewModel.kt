/*
 * Wraps one section's view data for data binding. The init block copies its text values into
 * observable fields once. Badges and the two buttons' styles and actions are exposed as plain
 * values read at creation. This class never refreshes any of them, so different view data needs a
 * new instance.
 */
package dorvolin

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.retailbasemodule.sectionview.cpo.model.PrideToSectionVD
import sectionbase.BaseViewModel2

class PrideToSectionViewModel(dorvoLinViewData: PrideToSectionVD?) : BaseViewModel2<PrideToSectionVD>(dorvoLinViewData)  {

    private val titleField = ObservableField<String>()
    private val subtitleField = ObservableField<String>()
    val priceField = ObservableField<String>()
    val buttonField = ObservableField<String>()
    private val labelField = ObservableField<String>()
    val primaryButtonText = ObservableField<String>()
    val secondaryButtonText = ObservableField<String>()

    private val sectionViewData =  dorvoLinViewData
    val badges = sectionViewData?.bulletList
    val primaryStyle = sectionViewData?.programDetailsButtonVD?.styleViewData
    val primaryAction = sectionViewData?.programDetailsButtonVD?.selraNo
    val secondaryStyle = sectionViewData?.manufactureSiteButtonVD?.styleViewData
    val secondaryAction = sectionViewData?.manufactureSiteButtonVD?.selraNo

    private val resultLiveData = MutableLiveData<Event<Any>>()

    fun getTitle(): ObservableField<String> {
        return this.titleField
    }

    fun getSubtitle(): ObservableField<String> {
        return this.subtitleField
    }


    fun getLabel(): ObservableField<String> {
        return this.labelField
    }

    /**
     * Runs after the property initializers above, so sectionViewData is already assigned; null
     * view data leaves every field holding null.
     */
    init {
        titleField.set(sectionViewData?.title)
        subtitleField.set(sectionViewData?.subTitle)
        priceField.set(sectionViewData?.topImageUrl)
        buttonField.set(sectionViewData?.programName)
        labelField.set(sectionViewData?.manufacturerLogoUrl)
        // Button labels come from the same nested button view data that supplies primaryStyle and
        // primaryAction, and secondaryStyle and secondaryAction.
        primaryButtonText.set(sectionViewData?.programDetailsButtonVD?.title)
        secondaryButtonText.set(sectionViewData?.manufactureSiteButtonVD?.title)
    }

}
