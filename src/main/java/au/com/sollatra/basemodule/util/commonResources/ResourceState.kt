package au.com.sollatra.basemodule.util.commonResources

/**
 * The state of a loaded resource. RECALL asks the screen to load it again.
 */
enum class ResourceState {
    DEFAULT,
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY,
    RECALL,
    SIGN_OUT,
}
