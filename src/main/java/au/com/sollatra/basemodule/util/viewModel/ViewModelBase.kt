/*
 * Abstract subclass of LoadingViewModel with no members of its own.
 */
package au.com.sollatra.basemodule.util.viewModel

import adapters2.LoadingViewModel

abstract class ViewModelBase : LoadingViewModel()
