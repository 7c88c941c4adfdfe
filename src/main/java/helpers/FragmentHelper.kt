package helpers

import androidx.fragment.app.Fragment

/** Holds the fragment a screen hands it; the screens keep one per fragment. */
class FragmentHelper(private val fragment: Fragment)
