/*
 * Holds display state for a hero section and chooses which item view models are shown, using the
 * preview flag and preview count in heroSectionViewData. Reading previewItems clears that flag, so
 * a later read of filteredItems returns the full list. Clicks go to both the listener and a
 * LiveData of Event-wrapped HeroEvents that views observe.
 */
package alteno

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData
import app.events.Event
import app.events.EventObserver2
import herosection.HeroEvent
import sectionitem.BaseViewModel2

class HeroViewModel(var heroSectionViewData: HeroSectionViewData? = null) :
    BaseViewModel() {
    var listener: HeroEventListener? = null
    var visible = true
    private var maxItems = 0
    var items: List<BaseViewModel2<*>>? = null
    var rowCount = 0
    var startOffset = 0
    var endOffset = 0
    // When false, items of type "doubleClickAd" are left out of filteredItems
    var filterDoubleClickAd = false
    var hasItems = false
    var compact = false
    var loading = true
    private var initialized = true
    var expanded = true
    var pageIndex = 0
    private val eventLiveData = MutableLiveData<Event<HeroEvent>>()
    var gridWidth = 0
    var lastPosition = 0
    var scrollEnabled = false
    var selectedIndex = 1
    var autoScroll = false

    /**
     * Returns items from index countPreviewImage to the end, so 5 items with a count of 2 give
     * items 2, 3 and 4; a null count starts at 0. It clears the preview flag first.
     */
    val previewItems: MutableList<BaseViewModel2<*>>
        get() {
            heroSectionViewData?.isPreviewImage = false
            val previewList = mutableListOf<BaseViewModel2<*>>()
            val count = heroSectionViewData?.countPreviewImage ?: 0
            for (i in count until (items?.size ?: 0)) {
                items?.get(i)?.let { previewList.add(it) }
            }
            return previewList
        }

    val previewImageCount: Int?
        get() {
            return heroSectionViewData?.countPreviewImage
        }
    /**
     * Counts heroSectionViewData's items, not the items list held here, so the two can differ.
     */
    val itemCount: Int
        get() {
            return heroSectionViewData?.items?.size ?: 0
        }
    /**
     * In preview mode with more than two items, returns the first countPreviewImage items;
     * getOrNull cuts a count of 4 over 3 items down to 3. With two or fewer items, preview mode is
     * switched off and every item is returned.
     */
    val filteredItems: List<BaseViewModel2<*>>?
        get() {
            return if (heroSectionViewData?.isPreviewImage == true){
                val list = mutableListOf<BaseViewModel2<*>>()
           if((items?.size?:0) > 2){
               for (i in 0 until (heroSectionViewData?.countPreviewImage?:0)){
                   items?.getOrNull(i)?.let { list.add(it) }
               }
               return list
           }else{
               heroSectionViewData?.isPreviewImage = false
               return items
           }
            }else if(!filterDoubleClickAd){
                // Items whose data is not a SectionViewData have a null type here and are kept.
                return items?.filter { item -> (item.data as? SectionViewData)?.sectionType != "doubleClickAd" }
            }else{
                return items
            }
    }

    val isPreviewImage: Boolean?
        get() {
            return heroSectionViewData?.isPreviewImage
        }

    fun setMaxItems(count: Int) {
        maxItems = count
    }


    fun getMaxItems(): Int {
        return maxItems
    }

    fun clearPreviewImage() {
        heroSectionViewData?.isPreviewImage = false
    }

    /**
     * The listener and the LiveData each get their own HeroEvent for position 0, and postValue
     * delivers to observers later on the main thread.
     */
    fun emitPrimaryHero() {
        listener?.onHeroPrimary(HeroEvent.createSimpleClick(0))
        eventLiveData.postValue(Event(HeroEvent.createSimpleClick(0)))
    }

    fun emitSecondaryHero() {
        listener?.onHeroSecondary(HeroEvent.createHeroDoubleClick(0))
        eventLiveData.postValue(Event(HeroEvent.createHeroDoubleClick(0)))
    }

    fun observeHeroEvents(lifecycleOwner: LifecycleOwner, observer: EventObserver2<HeroEvent>) {
        eventLiveData.observe(lifecycleOwner, observer)
    }

    fun observeHeroEventsForever(observer: EventObserver2<HeroEvent>?) {
        observer?.let {
            eventLiveData.observeForever(observer)
        }
    }
}
