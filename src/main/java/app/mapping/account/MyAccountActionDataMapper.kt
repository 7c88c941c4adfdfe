package app.mapping.account

/**
 * The account action mapper ([mapping.myaccount.MyAccountActionMapper]) under the name these
 * callers import.
 */
typealias MyAccountActionDataMapper = mapping.myaccount.MyAccountActionMapper
