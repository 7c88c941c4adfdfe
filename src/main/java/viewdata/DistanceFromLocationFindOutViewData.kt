package viewdata

/** The distance from a listing to the user, as the distance finder's mapper gives it. */
typealias DistanceFromLocationFindOutViewData = app.quaverel.QuaveRelFindOutViewData
