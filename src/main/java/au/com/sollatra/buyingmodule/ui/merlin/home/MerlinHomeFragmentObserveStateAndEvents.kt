/*
 * Collects the view model's permission triggers and calls requestPermissions whenever
 * getContentIfNotHandled yields true; null or false does nothing.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home


private suspend fun MerlinHomeFragment.observeStateAndEvents() {
  viewModel.permissionTriggerFlow.collect { trigger -> trigger.getContentIfNotHandled()?.let { onFlagChanged(it) } }
}

private fun MerlinHomeFragment.onFlagChanged(it: Boolean) {
  if (it) requestPermissions()
}
