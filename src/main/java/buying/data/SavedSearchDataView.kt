package buying.data

/**
 * The result of a change to a saved search: whether it succeeded, the saved search's id and the
 * server's message, and the title and alert frequency the saved search has after the change (null
 * when the change did not report them).
 */
data class SavedSearchDataView(
    val isSuccess: Boolean? = null,
    val id: String? = null,
    val message: String? = null,
    val title: String? = null,
    val frequency: String? = null,
)
