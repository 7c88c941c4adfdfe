package listingcard.viewmodel

import androidx.databinding.BaseObservable
import app.cache.BindingVariables

/**
 * The texts of a listing card (card_section layout, ListingCardBinding). Setting one notifies
 * viewModelProperty, which the binding observes to rebind the card.
 */
class ListingCardViewModel(title: String? = null, subtitle: String? = null, label: String? = null, value: String? = null) : BaseObservable() {
    var title: String? = title
        set(v) { field = v; notifyPropertyChanged(BindingVariables.viewModelProperty) }
    var subtitle: String? = subtitle
        set(v) { field = v; notifyPropertyChanged(BindingVariables.viewModelProperty) }
    var label: String? = label
        set(v) { field = v; notifyPropertyChanged(BindingVariables.viewModelProperty) }
    var value: String? = value
        set(v) { field = v; notifyPropertyChanged(BindingVariables.viewModelProperty) }
}
