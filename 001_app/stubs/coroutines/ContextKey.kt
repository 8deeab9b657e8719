/*
 * Stand-in for the invented name `coroutines.ContextKey`, under which the recovered Kotlin code names kotlin's
 * CoroutineContext.Key.
 */
package coroutines

typealias ContextKey<E> = kotlin.coroutines.CoroutineContext.Key<E>
