package au.com.sollatra.buyingmodule.ui.merlin.home

import flows.FlowObserver

private suspend fun MerlinHomeFragment.observeStateAndEvents() {
  FlowObserver.observe(viewModel.onMitigationCompleted()) { onFlagChanged(it) }
}

/**
 * Only a true value requests permissions; false is ignored.
 */
private fun MerlinHomeFragment.onFlagChanged(it: Boolean) {
  if (it) requestPermissionsEntry()
}
