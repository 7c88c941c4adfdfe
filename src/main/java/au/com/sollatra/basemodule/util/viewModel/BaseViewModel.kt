/*
 * A base view model that runs use-case flows of ViewResult, forwards each result to a caller's
 * LiveData and keeps the screen-state flags in step. useCaseTaskWithLiveData collects a flow in
 * viewModelScope and passes each state to a private post helper. That helper runs the caller's
 * callback, posts to the LiveData, switches the shared flags through a show method unless
 * ignoreStates is set, and updates hasContent. A separate channel carries values given to
 * postState to the callbacks registered with observeStateLiveData. The executeRequest family only
 * forwards to useCaseTaskWithLiveData.
 */
package au.com.sollatra.basemodule.util.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import au.com.sollatra.basemodule.AppConfig
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.BaseObservableViewModel
import au.com.sollatra.basemodule.util.commonResources.StateType
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.result.ViewResult

@Instrumented
abstract class BaseViewModel : BaseObservableViewModel() {
    private val onError = MutableLiveData<Any>()
    val canShowItemMenuLiveData = MutableLiveData<Boolean>()

    private var isLoadingMorePagesLiveData = MutableLiveData<Boolean>()

    /**
     * Page state we should show on the screen
     */
    val isLoading = ObservableBoolean(false)
    /**
     * Each show method writes all four of isLoading, isRefreshing, isError and isEmpty, and leaves
     * at most one of them true.
     */
    val isError = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)

    /**
     * Should the container have some kind of swipe to refresh
     */
    val isRefreshing = ObservableBoolean(false)

    /**
     * Does the container have content
     */
    val hasContent = ObservableBoolean(false)

    /**
     * Holds DEFAULT until the first show method runs; every show method writes both these flows
     * and the ObservableBoolean flags, so data-binding and flow observers agree.
     */
    private val _stateFlow = MutableStateFlow(StateType.DEFAULT)
    private val stateFlow: StateFlow<StateType> = _stateFlow.asStateFlow()
    private val _isLoadingState = MutableStateFlow(false)
    /**
     * True only for a full-screen load; a refresh load, setShowLoading(true), leaves it false.
     */
    val isLoadingState: StateFlow<Boolean> = _isLoadingState.asStateFlow()
    private val _isErrorState = MutableStateFlow(false)
    private val isErrorState: StateFlow<Boolean> = _isErrorState.asStateFlow()
    private val _isEmptyState = MutableStateFlow(false)
    private val isEmptyState: StateFlow<Boolean> = _isEmptyState.asStateFlow()

    /**
     * Reads AppConfig on every access, so it always reflects the current configuration.
     */
    val environmentName: String
        get() {
            return AppConfig.AppEnvironment.environmentName
        }

    val appVersion: String
        get() {
            return AppConfig.AppEnvironment.appVersion
        }

    /**
     * Each ViewResult subtype goes to its own callback: Start to onLoading, Loading to onDefault,
     * Complete to onLoadingRefresh and EmptyState to onErrorEmpty. A null callback means that
     * state is dropped, as is any other subtype. Every call adds another observer tied to
     * lifecycleOwner.
     */
    fun observeStateLiveData(
        lifecycleOwner: LifecycleOwner,
        onSuccess: ((ViewResult.Success<*>) -> Unit)? = null,
        onLoading: ((ViewResult.Start<*>) -> Unit)? = null,
        onDefault: ((ViewResult.Loading<*>) -> Unit)? = null,
        onError: ((ViewResult.Error<*>) -> Unit)? = null,
        onErrorEmpty: ((ViewResult.EmptyState<*>) -> Unit)? = null,
        onSignOut: ((ViewResult.SignOut<*>) -> Unit)? = null,
        onPagingError: ((ViewResult.PagingError<*>) -> Unit)? = null,
        onLoadingRefresh: ((ViewResult.Complete<*>) -> Unit)? = null,
    ) {
        stateLiveData.observe(lifecycleOwner) { state ->
            when (state) {
                is ViewResult.Success -> {
                    onSuccess?.let {
                        it(state)
                        return@observe
                    }
                }
                is ViewResult.Start -> {
                    onLoading?.let {
                        it(state)
                        return@observe
                    }
                }
                is ViewResult.Error -> {
                    onError?.let {
                        it(state)
                        return@observe
                    }
                }
                is ViewResult.Complete -> {
                    onLoadingRefresh?.let {
                        it(state)
                        return@observe
                    }
                }
                is ViewResult.Loading -> {
                    onDefault?.let {
                        it(state)
                        return@observe
                    }
                }
                is ViewResult.SignOut -> {
                    onSignOut?.let {
                        it(state)
                        return@observe
                    }
                }
                is ViewResult.PagingError -> {
                    onPagingError?.let {
                        it(state)
                        return@observe
                    }
                }
                is ViewResult.EmptyState -> {
                    onErrorEmpty?.let {
                        it(state)
                        return@observe
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Only postState writes this, so observeStateLiveData sees nothing from
     * useCaseTaskWithLiveData.
     */
    private val stateLiveData: MutableLiveData<ViewResult<*>> = MutableLiveData()

    /**
     * The returned Job belongs to viewModelScope and is cancelled when the view model is cleared.
     * All posts use postValue, so states that arrive close together may be merged: after Start
     * then Success, an observer may see only the success. With a null liveData only the callbacks
     * and flags change; with ignoreStates the show methods are skipped but hasContent still
     * changes.
     */
    protected fun <T> useCaseTaskWithLiveData(
        call: Flow<ViewResult<T>>,
        liveData: MutableLiveData<ViewResult<T>>?,
        success: (T) -> Unit = {},
        loading: () -> Unit = {},
        error: (ViewResult.Error<T>) -> Unit = {},
        errorValidation: (ViewResult.ErrorValidation<T>) -> Unit = {},
        errorAuthorization: (ViewResult.Idle<T>) -> Unit = {},
        ignoreStates: Boolean = false
    ) = viewModelScope.launch {
        call.collect { state ->
            when (state) {
                is ViewResult.Start -> {
                    // The LiveData gets a new ViewResult.loading(), not the Start value itself.
                    postLoading(ignoreStates, liveData, loading)
                }

                is ViewResult.Error -> {
                    postError(ignoreStates, liveData, state) {
                        error(state)
                    }
                }

                is ViewResult.ErrorValidation -> {
                    // A validation failure ends loading through showSuccessState, so no error
                    // screen is shown for it.
                    postValidationFailure(
                        ignoreStates,
                        liveData,
                        state
                    ) {
                        errorValidation(state)
                    }
                }

                is ViewResult.Success -> {
                    // The unwrapped data is passed on; postSuccess drops a null result entirely.
                    postSuccess(ignoreStates, liveData, state.data) {
                        success(state.data)
                    }
                }

                is ViewResult.Idle -> {
                    // Idle is handled like a validation failure: the success state is shown and
                    // hasContent is cleared.
                    postValidationError(ignoreStates, liveData, state) {
                        errorAuthorization(state)
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * Runs the request and posts its results to result, as [useCaseTaskWithLiveData] does;
     * onSuccess gets the data of a success.
     */
    protected fun <T> executeRequest(
        useCase: Flow<ViewResult<T>>,
        result: MutableLiveData<ViewResult<T>>?,
        onSuccess: (T) -> Unit = {},
    ): Job = useCaseTaskWithLiveData(call = useCase, liveData = result, success = onSuccess)

    /** [executeRequest] under the name some view models call it by. */
    protected fun <T> executeUseCase(
        useCase: Flow<ViewResult<T>>,
        result: MutableLiveData<ViewResult<T>>?,
        onSuccess: (T) -> Unit = {},
    ): Job = executeRequest(useCase, result, onSuccess)

    /** [executeRequest] under the name some view models call it by. */
    protected fun <T> postResultFor(
        useCase: Flow<ViewResult<T>>,
        result: MutableLiveData<ViewResult<T>>?,
        onSuccess: (T) -> Unit = {},
    ): Job = executeRequest(useCase, result, onSuccess)

    /** Runs this request and posts its results to liveData; success gets the data of a success. */
    @JvmName("executeRequestOf")
    protected fun <T> Flow<ViewResult<T>>.executeRequest(
        liveData: MutableLiveData<ViewResult<T>>?,
        success: (T) -> Unit = {},
    ): Job = useCaseTaskWithLiveData(call = this, liveData = liveData, success = success)

    private fun <T> postValidationError(
        ignoreStates: Boolean,
        liveData: MutableLiveData<ViewResult<T>>?,
        result: ViewResult<T>,
        errorValidationCallback: () -> Unit
    ) {
        // The callback runs before the post, and the flags are switched last.
        errorValidationCallback()
        liveData?.postValue(result)

        if (!ignoreStates) {
            showSuccessState()
        }

        // Every outcome other than a non-null success leaves hasContent false.
        hasContent.set(false)
    }

    private fun <T> postError(
        ignoreStates: Boolean,
        liveData: MutableLiveData<ViewResult<T>>?,
        result: ViewResult<T>,
        errorCallback: () -> Unit
    ) {
        errorCallback()
        liveData?.postValue(result)

        // This is the only path that sets the error flags.
        if (!ignoreStates) {
            showErrorState()
        }

        hasContent.set(false)
    }

    private fun <T> postValidationFailure(
        ignoreStates: Boolean,
        liveData: MutableLiveData<ViewResult<T>>?,
        result: ViewResult<T>,
        errorValidationCallback: () -> Unit
    ) {
        errorValidationCallback()
        liveData?.postValue(result)
        if (!ignoreStates) {
            showSuccessState()
        }

        hasContent.set(false)
    }

    /**
     * Unlike the error helpers, this one switches the flags first, then runs the callback, then
     * posts.
     */
    private fun <T> postLoading(
        ignoreStates: Boolean,
        liveData: MutableLiveData<ViewResult<T>>?,
        loadingCallback: () -> Unit
    ) {
        if (!ignoreStates) {
            setShowLoading()
        }

        hasContent.set(false)

        loadingCallback()
        liveData?.postValue(ViewResult.loading())
    }

    private fun <T> postSuccess(
        ignoreStates: Boolean,
        liveData: MutableLiveData<ViewResult<T>>?,
        result: T,
        successCallback: () -> Unit
    ) {
        // With null data nothing happens: no callback, no post, and the loading flags stay as they
        // were.
        if (result != null) {
            successCallback()
            if (!ignoreStates) {
                showSuccessState()
            }

            // The data is wrapped in a new ViewResult.success rather than reposting the original
            // state.
            liveData?.postValue(ViewResult.success(result))

            hasContent.set(true)
        }
    }

    /**
     * postValue lets this be called from any thread; the value reaches observers on the main
     * thread.
     */
    fun <T> postState(
        value: ViewResult<T>
    ) {
        stateLiveData.postValue(value)
    }

    /**
     * All show methods are open, so an override that skips the super call leaves both the flags
     * and the flows unchanged.
     */
    open fun showSuccessState() {
        _stateFlow.value = StateType.SUCCESS

        this.isLoading.set(false)
        this.isRefreshing.set(false)
        this.isError.set(false)
        this.isEmpty.set(false)

        _isLoadingState.value = false
        _isErrorState.value = false
        _isEmptyState.value = false
    }

    open fun showEmptyState() {
        _stateFlow.value = StateType.EMPTY

        this.isLoading.set(false)
        this.isRefreshing.set(false)
        this.isError.set(false)
        this.isEmpty.set(true)

        _isLoadingState.value = false
        _isErrorState.value = false
        _isEmptyState.value = true
    }

    open fun showErrorState() {
        _stateFlow.value = StateType.ERROR

        this.isLoading.set(false)
        this.isRefreshing.set(false)
        this.isError.set(true)
        this.isEmpty.set(false)

        _isLoadingState.value = false
        _isErrorState.value = true
        _isEmptyState.value = false
    }

    /**
     * With willRefresh true, isLoading and isLoadingState become false and isRefreshing becomes
     * true; with the default false, it is the other way round. Error and empty are always cleared.
     */
    open fun setShowLoading(willRefresh: Boolean = false) {
        _stateFlow.value = StateType.LOADING

        this.isLoading.set(!willRefresh)
        this.isRefreshing.set(willRefresh)

        this.isError.set(false)
        this.isEmpty.set(false)

        _isLoadingState.value = !willRefresh
        _isErrorState.value = false
        _isEmptyState.value = false
    }

    fun trackClickAction(selraNo: SelraNo?) {
        // A null SelraNo records nothing.
        selraNo ?: return

        // Both tracking calls run in order on the IO dispatcher inside viewModelScope; the Job is
        // not kept, so callers cannot wait for it.
        viewModelScope.launch(Dispatchers.IO) {
            baseTracker.trackClickUrls(null, selraNo.clickTrackingUrls)

            baseTracker.trackViewData(selraNo.trackingViewData)
        }
    }
}
