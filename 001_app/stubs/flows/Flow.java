/*
 * Stand-in for the invented name `flows.Flow`, under which the recovered code types kotlinx.coroutines' Flow. It is
 * that interface; the flows the stand-ins build under the invented names implement it.
 */
package flows;

public interface Flow extends kotlinx.coroutines.flow.Flow<Object> {
}
