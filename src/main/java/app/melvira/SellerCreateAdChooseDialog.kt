package app.melvira

/**
 * The choose-vertical dialog for creating an ad ([SellerCreateAdChooseVerticalDialog]) under the
 * name its callers import.
 */
typealias SellerCreateAdChooseDialog = SellerCreateAdChooseVerticalDialog
