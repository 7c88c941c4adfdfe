package adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragment
import au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData

/**
 * Opens the newsletter channels of [newsLetters] ([UpdateNewsletterFragment], which reads them
 * from its "NEWSLETTER" argument) in place of this fragment; back returns here.
 */
fun Fragment.openNewsletterUpdate(newsLetters: NewsLettersViewData?) {
    openEditMyCar(this, UpdateNewsletterFragment().apply {
        arguments = Bundle().apply { putSerializable("NEWSLETTER", newsLetters) }
    })
}

/**
 * Opens the notification channels of [notificationItem] ([UpdatePreferencesFragment], which reads
 * them from its "PREFERENCES_LIST" argument) in place of this fragment; back returns here.
 */
fun Fragment.openPreferencesUpdate(notificationItem: ItemsViewData?) {
    openEditMyCar(this, UpdatePreferencesFragment().apply {
        arguments = Bundle().apply { putSerializable("PREFERENCES_LIST", notificationItem) }
    })
}
