package app

/**
 * Style resource ids of resizable dialogs: a floating dialog on tablets, full screen on phones.
 */
object ActionHandler {
    @JvmField val tabletDialogStyle: Int = R.style.AppTabletDialogStyle

    @JvmField val fullScreenDialogStyle: Int = R.style.AppFullScreenDialogStyle
}
