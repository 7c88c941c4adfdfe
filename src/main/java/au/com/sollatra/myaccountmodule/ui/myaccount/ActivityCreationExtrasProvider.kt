/*
 * Supplies ViewModel creation extras, using the optional producer's result when it is non-null and
 * otherwise the host activity's defaults.
 */
package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        var extras: CreationExtras?
        extras = if (extrasProducer != null) extrasProducer.invoke() else null
        // requireActivity throws when the fragment is detached, so invoke only while attached.
        return if (extras != null) extras else fragment.requireActivity()
            .defaultViewModelCreationExtras
    }
}
