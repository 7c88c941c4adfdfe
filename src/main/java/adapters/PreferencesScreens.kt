package adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData

/**
 * Opens the newsletter channels of [newsLetters] ([UpdateNewsletterFragment], which reads them
 * from its "NEWSLETTER" argument) over the account tab's graph; back returns here.
 */
fun Fragment.openNewsletterUpdate(newsLetters: NewsLettersViewData?) {
    findNavController().navigate(R.id.updateNewsletterFragment, Bundle().apply { putSerializable("NEWSLETTER", newsLetters) })
}

/**
 * Opens the notification channels of [notificationItem] ([UpdatePreferencesFragment], which reads
 * them from its "PREFERENCES_LIST" argument) over the account tab's graph; back returns here.
 */
fun Fragment.openPreferencesUpdate(notificationItem: ItemsViewData?) {
    findNavController().navigate(R.id.updatePreferencesFragment, Bundle().apply { putSerializable("PREFERENCES_LIST", notificationItem) })
}
