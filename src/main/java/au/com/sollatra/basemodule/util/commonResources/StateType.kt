package au.com.sollatra.basemodule.util.commonResources

/**
 * The state a screen shows: its content, a loader, an error or an empty view.
 */
enum class StateType {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY,
}
