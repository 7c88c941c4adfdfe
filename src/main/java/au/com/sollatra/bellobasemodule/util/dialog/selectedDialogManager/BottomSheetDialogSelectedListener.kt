package au.com.sollatra.bellobasemodule.util.dialog.selectedDialogManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 *  Listener for options selected in a bottom sheet dialog
 */

@Instrumented
interface BottomSheetDialogSelectedListener<T> {

    /**
     *  Method is called when the user select an option from the list.
     *  @param selected item select.
     */
    fun onAcceptSingleOption( selected: T ) {

    }

    /**
     *  Method is called when the user select a list of options.
     *  @param listSelected list of items select.
     */

    fun onAcceptMultipleOption( listSelected: List<T> ) {

    }

}
