package preferences.mapper

import au.com.sollatra.basemodule.util.Mapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import app.subscription.NewsLetterGroup

class NewsLettersViewDataMapper(
    private var toggleSelraNoMapper: ToggleSelraNoMapper,
    private var itemsDataViewMapper: ItemsDataViewMapper
) : Mapper<NewsLettersViewData, NewsLetterGroup> {
    /**
     * Null group gives null. A null items list stays null; null results from the item mapper are
     * left out.
     */
    override fun executeMapping(type: NewsLetterGroup?): NewsLettersViewData? = type?.let {
        NewsLettersViewData(
            title = it.title,
            text = it.text,
            toggleAction = toggleSelraNoMapper.executeMapping(it.toggleAction),
            items = it.items?.mapNotNull { items ->
                itemsDataViewMapper.executeMapping(items)
            }
        )
    }
}
