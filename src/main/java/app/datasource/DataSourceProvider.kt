/*
 * Declares a single read-only dependency that exposes the push-token view model.
 */
package app.datasource

import notifications.token.PushTokenViewModel

interface DataSourceProvider {
    val dataSource: PushTokenViewModel
}
