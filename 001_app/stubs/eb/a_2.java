/*
 * Stand-in for the obfuscated name `eb.a_2`, Hilt's FragmentGetContextFix.FragmentGetContextFixEntryPoint,
 * which the written-out singleton component implements.
 */
package eb;

import dagger.hilt.android.flags.FragmentGetContextFix;

public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
