/*
 * Top-level and extension functions hand out shared services and view models kept in
 * DordaDorState's companion fields. The two service getters look a service up through
 * Router.instance only while the stored field is null. A non-null result is then reused by later
 * calls, while a null result leaves the field empty and the lookup runs again next time. The
 * view-model getters ask the Hilt entry point ViewModelProvider2 on every call and overwrite the
 * stored field.
 */
package app.dordador

import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import au.com.sollatra.basemodule.BaseFragment
import com.sollatra.au.globalmembershipmodule.service.AppInfo
import com.sollatra.au.globalmembershipmodule.service.MembershipService
import com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel
import com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel
import com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel
import profile.viewmodels.ViewModelProvider2
import router.Router

/**
 * Same lazy pattern as the membership getter, but for AppInfo, stored in the accountService field.
 */
fun Context.provideAccountService(): AppInfo? {
    if (DordaDorState.accountService == null) {
        DordaDorState.accountService = Router.instance.getService(AppInfo::class.java)
    }
    return DordaDorState.accountService
}

fun Context.provideMembershipService(): MembershipService? {
    if (DordaDorState.membershipService == null) {
        DordaDorState.membershipService =
            Router.instance.getService(MembershipService::class.java)
    }
    return DordaDorState.membershipService
}

/**
 * JvmName gives this plain-Context overload its own JVM name, because the extension above also
 * compiles to a static provideMembershipService(Context) in this file, and the two would clash.
 */
@JvmName("provideMembershipServiceFor")
fun provideMembershipService(context: Context): MembershipService? = context.provideMembershipService()

/**
 * Returns null without any lookup when the fragment's context is null.
 */
fun BaseFragment.provideMembershipServiceFrom(): MembershipService? {
    return context?.provideMembershipService()
}

/**
 * Must run before anything reads DordaDorState.globalProfileViewModel, which is lateinit and
 * throws until it is assigned here.
 */
fun provideGlobalProfileViewModel(applicationContext: Context): GlobalProfileViewModel {
    DordaDorState.globalProfileViewModel = EntryPointAccessors.fromApplication(applicationContext, ViewModelProvider2::class.java).getGlobalProfileViewModel()
    return DordaDorState.globalProfileViewModel
}

fun provideMediaViewModel(applicationContext: Context): MediaViewModel? {
    DordaDorState.mediaViewModel = EntryPointAccessors.fromApplication(applicationContext, ViewModelProvider2::class.java).getMediaViewModel()
    return DordaDorState.mediaViewModel
}

fun provideReturnUrlViewModel(applicationContext: Context): ReturnUrlViewModel {
    DordaDorState.returnUrlViewModel = EntryPointAccessors.fromApplication(applicationContext, ViewModelProvider2::class.java).getReturnUrlViewModel()
    return DordaDorState.returnUrlViewModel
}

fun provideSignOutViewModel(applicationContext: Context): SignOutViewModel? {
    DordaDorState.signOutViewModel = EntryPointAccessors.fromApplication(applicationContext, ViewModelProvider2::class.java).getSignOutViewModel()
    return DordaDorState.signOutViewModel
}
