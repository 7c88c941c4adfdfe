/*
 * Turns a server action model into its SelraNo view model by reading the action's actionType
 * string and passing the object, cast to the matching subclass, to one of eleven dedicated
 * mappers. Three branches set shared state before they delegate. The delete and report mappers get
 * a reference back to this dispatcher. The popup mapper gets sectionDataViewMapper, which a caller
 * must assign beforehand. A null action, a null actionType or an unrecognised type string all
 * yield null.
 */
package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.BackgroundActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.InboxDeleteActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.InboxReportActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.NavigateByKeyActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.PopupActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.chat.PopupCloseActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.DeleteActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.NavigateActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.ReportActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list.SubmitActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.section.chat.HttpActionData
import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.util.Mapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.BackgroundActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.HttpActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.NavigateByKeyActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.action.PopupCloseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxDeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.InboxReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.NavigateActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Holds one child mapper per supported action type and keeps no state of its own apart from
 * sectionDataViewMapper.
 */
@Instrumented
class BaseActionDataViewMapper(
    private val deleteActionDataViewMapper: DeleteActionDataViewMapper,
    private val navigateActionDataViewMapper: NavigateActionDataViewMapper,
    private val reportActionDataViewMapper: ReportActionDataViewMapper,
    private val submitActionDataViewMapper: SubmitActionDataViewMapper,
    private val backgroundActionDataViewMapper: BackgroundActionDataViewMapper,
    private val navigateByKeyActionDataViewMapper: NavigateByKeyActionDataViewMapper,
    private val popupCloseActionDataViewMapper: PopupCloseActionDataViewMapper,
    private val httpActionDataViewMapper: HttpActionDataViewMapper,
    private val popupActionDataViewMapper: PopupActionDataViewMapper,
    private val inboxDeleteActionDataViewMapper: InboxDeleteActionDataViewMapper,
    private val inboxReportActionDataViewMapper: InboxReportActionDataViewMapper
): Mapper<SelraNo, BaseActionData> {

    /**
     * Assigned from outside after construction. Only the "popup" branch reads it, through !!, so
     * mapping a popup action while this is still null throws NullPointerException.
     */
    var sectionDataViewMapper: SectionDataViewMapper? = null

    /**
     * Matching compares exact, case-sensitive strings: "Delete-Action", for example, falls through
     * to else and returns null instead of reaching the delete mapper.
     */
    override fun executeMapping(type: BaseActionData?): SelraNo? {
        // The safe-call chain returns null for a null action or a null actionType before any child
        // mapper runs.
        return type?.actionType?.let {
            when (it) {
                "delete-action" -> {
                    // The back reference is written right before executeMapping, so the child
                    // holds it when it runs. It is overwritten on every delete action, so a child
                    // shared between dispatchers points at whichever dispatcher called it last.
                    deleteActionDataViewMapper.baseActionDataViewMapper = this
                    // The cast trusts actionType: an object labelled "delete-action" that is not a
                    // DeleteActionData throws ClassCastException instead of returning null. The
                    // same holds for every branch below.
                    deleteActionDataViewMapper.executeMapping(type as DeleteActionData)
                }
                "navigate" -> {
                    navigateActionDataViewMapper.executeMapping(type as NavigateActionData)
                }
                "report-action" -> {
                    // Same pattern as the delete branch: the report mapper receives this
                    // dispatcher before it maps.
                    reportActionDataViewMapper.baseActionDataViewMapper = this
                    reportActionDataViewMapper.executeMapping(type as ReportActionData)
                }
                "submit-action" -> {
                    submitActionDataViewMapper.executeMapping(type as SubmitActionData)
                }
                "background" -> {
                    backgroundActionDataViewMapper.executeMapping(type as BackgroundActionData)
                }
                "navigate-by-key" -> {
                    navigateByKeyActionDataViewMapper.executeMapping(type as NavigateByKeyActionData)
                }
                "popup-close" -> {
                    popupCloseActionDataViewMapper.executeMapping(type as PopupCloseActionData)
                }
                "http" -> {
                    httpActionDataViewMapper.executeMapping(type as HttpActionData)
                }
                "popup" -> {
                    // Passes the shared section mapper to the popup mapper before mapping. The !!
                    // turns an unassigned field into an immediate NullPointerException here.
                    popupActionDataViewMapper.sectionDataViewMapper = sectionDataViewMapper!!
                    popupActionDataViewMapper.executeMapping(type as PopupActionData)
                }
                "inbox-report-action" -> {
                    inboxReportActionDataViewMapper.executeMapping(type as InboxReportActionData)
                }
                "inbox-delete-action" -> {
                    inboxDeleteActionDataViewMapper.executeMapping(type as InboxDeleteActionData)
                }
                else -> null
            }
        }
    }
}
