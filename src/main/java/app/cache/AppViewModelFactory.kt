/*
 * An open, empty subclass of BaseModule built from the Application.
 */
package app.cache

import android.app.Application
import router.BaseModule

open class AppViewModelFactory(application: Application):BaseModule(application) {
}
