/*
 * Shows one notification-preference group as a list of channel toggles and sends each toggle
 * change to the update view model. The group comes from the "PREFERENCES_LIST" argument in
 * onCreate, or, when the "bypassMainScreen" flag is set, from JSON on the navigation route, mapped
 * in onViewCreated. A checked channel goes through the adapter listener to postNotificationToggle
 * and comes back on toggleActionLiveData. That event fills notificationsRequest and calls
 * updateNotifications. The notificationsResult LiveData then drives a loading state, a toast plus
 * a reload of the activity-scoped preferences, or the error view.
 */
package au.com.sollatra.myaccountmodule.ui.preferences

import myaccount.preferences.ChannelsAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel
import app.jalvoria.LayoutIds
import app.jalvoria.StringIds
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import app.databinding5.UpdatePreferencesBinding
import ui.divider.SeparatorItemDecoration
import app.error.mapping.ErrorViewActions
import events.EventObserver
import app.extensions.setVisible
import app.extensions.setupToolbar
import app.extensions.showToast
import javax.inject.Inject
import preferences.mapper.ItemsDataViewMapper
import app.navigation.routes.NavRoute
import preferences.PreferenceUpdate
import app.result.ViewResult
import app.subscription.NotificationGroup
import au.com.sollatra.basemodule.BaseFragment

@AndroidEntryPoint
@Instrumented
class UpdatePreferencesFragment :
    Hilt_UpdatePreferencesFragment(),
    ChannelsAdapter.ChannelActionListener {

    override fun tagName(): String = "PreferencesFragment"

    lateinit var binding: UpdatePreferencesBinding

    @Inject
    lateinit var itemsDataViewMapper: ItemsDataViewMapper

    /**
     * Scoped to this fragment, so its request and toggle state are discarded when the fragment is
     * destroyed.
     */
    private val updatePreferencesViewModelDelegate = viewModels<UpdatePreferencesViewModel>()
    val viewModel: UpdatePreferencesViewModel
        get() = updatePreferencesViewModelDelegate.value

    /**
     * Scoped to the host activity, so the reload in showSuccessMessage reaches the instance shared
     * with other fragments of that activity.
     */
    private val preferencesViewModelDelegate = activityViewModels<PreferencesViewModel>()
    val preferencesViewModel: PreferencesViewModel
        get() = preferencesViewModelDelegate.value

    override fun layoutId(): Int = LayoutIds.updatePreferences

    override fun isFullScreen(): Boolean = true

    /**
     * The group currently shown; it is null when neither the arguments nor the route supplied one,
     * in which case nothing is bound and toggles post a null type and action.
     */
    private var itemsViewData: ItemsViewData? = null

    private var adapter: ChannelsAdapter? = null

    override fun onBackPressFragment() {
        super.onBackPressFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The safe cast gives null when the argument is missing or of another type.
        itemsViewData = arguments?.getSerializable("PREFERENCES_LIST") as? ItemsViewData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UpdatePreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)
        binding.appBar.setVisible()
        binding.appBar.applyTopInsetPadding()
        activity?.let {
            binding.toolbar.setupToolbar(it, getString(StringIds.preferencesTitle))
        }

        arguments?.let { bundle ->
            try {
                // Any exception in this block, such as a parse or mapping failure, is only logged,
                // and the group from onCreate stays in use.
                val preference = NavRoute.PreferencesDataRoute.preferencesData
                when {
                    // The preferences group comes from the navigation route instead of the arguments
                    bundle.getBoolean("bypassMainScreen", false) -> {
                        val preferencesGroup = Gson().fromJson(preference, NotificationGroup::class.java)
                        itemsViewData = itemsDataViewMapper.executeMapping(preferencesGroup)
                        // Runs after the toolbar setup above, so the group header replaces the
                        // default preferences title.
                        itemsViewData?.header?.let(binding.toolbar::setTitle)
                    }
                }
            } catch (exception: Exception) {
                Log.e(tagName(), exception.message.toString())
            }
        }

        // Binding happens after the route mapping, so route data wins over the argument when both
        // exist.
        bindItems(itemsViewData)

        observeViewModels()
    }

    private fun bindItems(itemToggleData: ItemsViewData?) {
        itemToggleData?.let { itemView ->
            binding.titleText.text = itemView.text

            itemView.channels?.let {
                context?.let {
                    // The guard stops a second divider being stacked when showApiError binds the
                    // list again.
                    if (binding.recyclerView.itemDecorationCount == 0) {
                        binding.recyclerView.addItemDecoration(SeparatorItemDecoration(it))
                    }
                }

                // A new adapter is built on every bind, and toMutableList hands it a fresh copy of
                // the channel list.
                adapter = ChannelsAdapter()
                adapter?.items = it.toMutableList()
                adapter?.actionListener = this@UpdatePreferencesFragment

                binding.recyclerView.adapter = adapter
            }
        }
    }

    private fun showSuccessMessage() {
        activity?.showToast(getString(StringIds.preferencesUpdated), Toast.LENGTH_SHORT)
        // After a saved change, this also asks the activity-scoped view model to load the
        // preferences data again.
        preferencesViewModel.loadPreferencesData(true)
    }

    private fun observeViewModels() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.notificationsResult.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
        viewModel.toggleActionLiveData.observe(
            viewLifecycleOwner,
            EventObserver<PreferenceUpdate> { updateState ->
                handleToggleAction(updateState)
            }
        )
    }

    private fun handleViewState(viewResult: ViewResult<SuccessViewData>) {
        // Start turns on loading, and result kinds other than Start, Success and Error are
        // ignored.
        when(viewResult) {
            is ViewResult.Start -> viewModel.setShowLoading()
            is ViewResult.Success -> showSuccessMessage()
            is ViewResult.Error -> showApiError(viewResult.errorViewData)
            else -> {}
        }
    }

    private fun handleToggleAction(updateState: PreferenceUpdate) {
        when(updateState) {
            is PreferenceUpdate.UpdateNotifications -> {
                viewModel.notificationsRequest.apply {
                    setNotificationType(updateState.notificationType)
                    // A channel without a type is sent as an empty string, and a missing URL
                    // becomes an empty string below.
                    setChannelType(updateState.channelsViewData?.type ?: "")
                    setEnabled(updateState.itemChecked)
                }
                viewModel.updateNotifications(
                    updateState.channelsViewData,
                    updateState.urlApi?.url.orEmpty()
                )
            }
            else -> {}
        }
    }

    /**
     * Handles when a channel toggle state is being modified.
     */
    override fun onChannelChecked(item: ChannelsViewData?, position: Int, isChecked: Boolean) {
        // The group's type and toggleAction come from itemsViewData, and the item and checked
        // state come from the adapter row.
        viewModel.postNotificationToggle(
            itemsViewData?.type,
            itemsViewData?.toggleAction,
            item,
            isChecked
        )
    }

    override fun showApiError(apiErrorViewData: APIErrorViewData?) {
        // A null error is handled as a recovery: the list is rebuilt from itemsViewData and the
        // view model returns to its success state.
        if (apiErrorViewData == null) {
            bindItems(itemsViewData)
            viewModel.showSuccessState()
        } else {
            apiErrorViewData.isFullScreen = true
            binding.errorView.apply {
                setData(apiErrorViewData)
                // Here the contact action does the same recovery as a null error, rebuilding the
                // list and restoring the success state.
                setErrorClickHandler(object : ErrorViewActions {
                    override fun showContact(view: View, error: APIErrorViewData) {
                        bindItems(itemsViewData)
                        viewModel.showSuccessState()
                    }
                })
            }
        }
    }

    override fun showErrorView(message: String?) {
    }

    companion object
}
