package app.youtube

import app.viewmodel.BaseViewModel2
import au.com.sollatra.ugvmodule.section.youtube.model.YoutubeSectionViewData

/**
 * [ViewModel] for the video section.
 *
 * @param sectionData [YoutubeSectionViewData] to populate the view.
 */

class YoutubeSectionViewModel(val sectionData: YoutubeSectionViewData? = null) : BaseViewModel2<YoutubeSectionViewData>(sectionData, false)
