package base

import au.com.sollatra.basemodule.util.viewModel.ViewModelBase

/**
 * Open so feature ViewModels can extend it; it adds nothing to ViewModelBase.
 */
open class BaseViewModel : ViewModelBase()
