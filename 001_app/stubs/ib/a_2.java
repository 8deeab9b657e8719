/*
 * Stand-in for the obfuscated name `ib.a_2`, Hilt's GeneratedComponent marker, which the written-out
 * components implement.
 */
package ib;

import dagger.hilt.internal.GeneratedComponent;

public interface a_2 extends GeneratedComponent {
}
