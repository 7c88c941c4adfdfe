/*
 * Converts a ViewResult carrying one payload type into the matching ViewResult of another type,
 * rebuilding each state through the factory. Only Success and PagingSuccess pass their data
 * through itemMapper; the other states copy their own fields, none of which depend on the payload
 * type.
 */
package router

import app.functional.UnaryFunction
import app.result.ViewResult
import app.result.ViewResult.Complete
import app.result.ViewResult.EmptyState
import app.result.ViewResult.Error
import app.result.ViewResult.Loading
import app.result.ViewResult.PagingError
import app.result.ViewResult.PagingSuccess
import app.result.ViewResult.SignOut
import app.result.ViewResult.Start
import app.result.ViewResult.Success
import app.result.ViewResult.UpdatePosition
import app.result.ViewResult.factory

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class StateMapper {
        /**
         * This is a operator to modify ViewResult internal type to an external type.
         *
         * @param state the source ViewResult
         * @param itemMapper the operator
         * @param <Source>      source type
         * @param <Destination> destination type
         * @return the destination ViewResult
         */
        fun <Source, Destination> mapState(
            state: ViewResult<Source>, itemMapper: UnaryFunction<Source, Destination>
        ): ViewResult<Destination> {
            return if (state is Start<Source>) {
                factory.start<Destination>()
            } else if (state is Success<Source>) {
                // For example, a Success holding listOf(1, 2), with a mapper that returns the list
                // size, becomes a Success holding 2.
                factory.success(itemMapper.invoke(state.data))
            }else if (state is Error<Source>) {
            factory.error(state.errorMessage, state.errorViewData, state.error)
        }else if (state is EmptyState<Source>) {
            // EmptyState copies its title, message and resource id unchanged.
            factory.emptyError(state.errorTitle, state.errorMessage, state.errorMessageResId)
        }else if (state is Loading<Source>) {
            factory.loading()
        } else if (state is Complete<Source>) {
            factory.complete()
        } else if (state is PagingError<Source>) {
            factory.pagingError(state.message)
        } else if (state is PagingSuccess<Source>) {
            factory.pagingSuccess(itemMapper.invoke(state.data))
        } else if (state is SignOut<Source>) {
            factory.signOut<Destination>(state.message)
        } else if (state is UpdatePosition<Source>) {
            factory.updatePosition<Destination>(state.positionUpdate)
        }   else {
                // A ViewResult subtype with no branch above is turned into loading instead of
                // failing, so a new subtype needs its own branch here or it comes out as loading.
                factory.loading()
            }
        }
}
