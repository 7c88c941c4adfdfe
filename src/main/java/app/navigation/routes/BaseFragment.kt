package app.navigation.routes

import android.content.Context
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseModuleApplication

abstract class BaseFragment : Fragment() {

    lateinit var router: Router

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application must be a BaseModuleApplication or this cast throws. Reading router
        // before onAttach throws UninitializedPropertyAccessException.
        router = (context.applicationContext as BaseModuleApplication).router
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
