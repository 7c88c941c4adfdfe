package au.com.sollatra.basemodule.api.data.renlevan.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

/**
 * Opens the saved searches.
 */
class ShowSavedSearchActionData : BaseActionData()
