/*
 * Builds the preferences block from its id and two sections, with notifications and newsletters
 * each converted by their own mapper.
 */
package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import preferences.PreferencesDataViewData
import app.subscription.PreferencesData

class PreferencesDataViewMapper(
    private var notificationsViewDataMapper: NotificationsViewDataMapper,
    private var newsLettersViewDataMapper: NewsLettersViewDataMapper
) : Mapper<PreferencesDataViewData, PreferencesData> {
    override fun executeMapping(type: PreferencesData?): PreferencesDataViewData? = type?.let {
        // The arguments are positional, so their order must match the PreferencesDataViewData
        // constructor.
        PreferencesDataViewData(
            it.id,
            notificationsViewDataMapper.executeMapping(it.notifications),
            newsLettersViewDataMapper.executeMapping(it.newsLetters)
        )
    }
}
