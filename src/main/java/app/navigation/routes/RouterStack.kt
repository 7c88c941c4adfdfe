/*
 * Stacks routers by index with the root at 0: pushRouter stores at the next index, popRouter
 * removes the top and steps back.
 */
package app.navigation.routes

class RouterStack(private val rootRouter: Router) {

    private var currentIndex: Int = 0
    private val routers = hashMapOf<Int, Router>()

    init {
        routers[currentIndex] = rootRouter
    }

    fun pushRouter(router: Router){
        routers[++currentIndex] = router
    }

    fun getCurrentRouter() = routers[currentIndex]

    fun popRouter(){
        routers.remove(currentIndex--)
    }

    fun getCurrentIndex() = currentIndex

}
