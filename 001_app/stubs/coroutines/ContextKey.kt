/*
 * Stand-in for the invented name `coroutines.ContextKey`, under which the recovered Kotlin code names kotlin's
 * CoroutineContext.Key (app.shell.ShellHelper implements it raw).
 */
package coroutines

typealias ContextKey = kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.CoroutineContext.Element>
