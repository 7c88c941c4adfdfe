package dialogs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.detail.button.createLoadingBottomSheet as loadingBottomSheet
import app.detail.button.startSignInActivity as signIn
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The loading bottom sheet (see app.detail.button) for [context], in the call form with an argument. */
fun createLoadingBottomSheet(context: Context): BottomSheetDialog = context.loadingBottomSheet()

/** Starts the dismissible sign-in from [context] (see app.detail.button), in the call form with arguments. */
fun startSignInActivity(context: Context, activity: FragmentActivity?) = context.signIn(activity)
