/*
 * Declares three read-only dependencies that an implementing component exposes to its consumers.
 */
package app.di5

import app.norvirel.BiTracker2
import app.tracking.UrlTracker2
import app.usecase.DataCallUseCase

interface ApiComponent {

    val deviceInfo: BiTracker2
    val sessionManager: UrlTracker2
    val authRepository: DataCallUseCase
}
