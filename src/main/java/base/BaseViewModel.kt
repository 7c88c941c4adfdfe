package base

import au.com.sollatra.basemodule.util.viewModel.ViewModelBase

/**
 * Open so feature ViewModels can extend it. A section's view model passes the section's view data
 * ([data]) and whether the section view leaves out its own root padding ([ignoreRootPadding]).
 */
open class BaseViewModel(
    val data: Any? = null,
    val ignoreRootPadding: Boolean = false,
) : ViewModelBase()
