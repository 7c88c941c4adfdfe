/*
 * Wraps a possibly null DraveDexSectionVD in BaseViewModel2 by handing it to the base constructor,
 * and also keeps a private reference of its own.
 */
package dravedex

import au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented
import sectionbase.BaseViewModel2

@Instrumented
class DraveDexSectionView(draveDexSectionVD: DraveDexSectionVD?) : BaseViewModel2<DraveDexSectionVD>(draveDexSectionVD) {
  private var sectionViewData = draveDexSectionVD
}
