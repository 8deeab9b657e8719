/*
 * Stand-in for the obfuscated name `lb.a_2`, javax.inject's Provider, which the written-out Dagger providers
 * implement and the components' provider fields hold (jb.a_2.a wraps Dagger's DoubleCheck in one).
 */
package lb;

import javax.inject.Provider;

public interface a_2<T> extends Provider<T> {
}
