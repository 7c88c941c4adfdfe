package viewdata

/** A row of a result list, as the listing screens and their events name it. */
typealias ItemViewData = app.viewdata.ResultItemViewData
