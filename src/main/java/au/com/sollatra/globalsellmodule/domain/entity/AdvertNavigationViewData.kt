/*
 * Carries an advert's navigation section: a title, a status and an action, all private, plus
 * public nullable controls for the main buttons and for the links. It extends SectionViewData, so
 * it can be passed wherever section view data is expected. It is a plain class, not a data class,
 * so two instances are equal only when they are the same object.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.MinoLioSelraNo
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

/**
 * Every parameter defaults to null, so callers pass only the buttons and links that apply to the
 * advert's state.
 */
public class AdvertNavigationViewData(private val title: String? = null,
                                      private val status: String? = null,
                                      private val action: MinoLioSelraNo? = null,
                                      val markAsSoldBtn: BaseControlViewData? = null,
                                      val resumeAdBtn: BaseControlViewData? = null,
                                      val restoreBtn: BaseControlViewData? = null,
                                      val dropDownOptionLabel: String? = null,
                                      val markAsSoldLink: BaseControlViewData? = null,
                                      val pauseAdLink: BaseControlViewData? = null,
                                      val removeAdLink: BaseControlViewData? = null,
                                      val messagesLink: BaseControlViewData? = null,
                                      val transactionHistoryLink: BaseControlViewData? = null
) : SectionViewData()
