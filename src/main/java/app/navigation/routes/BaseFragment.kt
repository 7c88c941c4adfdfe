package app.navigation.routes

import android.content.Context
import androidx.fragment.app.Fragment
import au.com.sollatra.buyingmodule.navigationmanager.router as appRouter

abstract class BaseFragment : Fragment() {

    lateinit var router: Router

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The application's one route router; throws when the application has none. Reading
        // router before onAttach throws UninitializedPropertyAccessException.
        router = appRouter()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
