package reportadnative

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.reportAdNative.ReportAdNativeSectionVD
import sectionview.BaseViewModel2

/**
 * Model of the native report-ad section; its binding shows the title of the section's button.
 */
class ReportAdNativeViewModel(val sectionViewData: ReportAdNativeSectionVD?) :
    BaseViewModel2<ReportAdNativeSectionVD>(data = sectionViewData)
