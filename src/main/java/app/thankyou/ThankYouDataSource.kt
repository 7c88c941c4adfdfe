package app.thankyou

/**
 * The thank-you source ([app.thankyou2.ThankYouRepository]) under the name its implementations
 * import.
 */
typealias ThankYouDataSource = app.thankyou2.ThankYouRepository
