package host

import app.navigation.ContainerNavigator

/**
 * A screen that hosts the app's fragments: a fragment attached to it hands its navigation
 * (showing, hiding and adding fragments in the host's container) to it.
 */
interface FragmentHost : ContainerNavigator
