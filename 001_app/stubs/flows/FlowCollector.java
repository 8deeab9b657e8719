/*
 * Stand-in for the invented name `flows.FlowCollector`, under which the recovered code implements
 * kotlinx.coroutines' FlowCollector. It is that interface (`emit(value, continuation)`); the project's
 * collectors that implement it are handed to the library's `collect`.
 */
package flows;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
