/*
 * Stand-in for the obfuscated name `h7.b_2`, Firebase App Check's InteropAppCheckTokenProvider. The app sets up no
 * App Check: nothing provides one (only the type is named).
 */
package h7;

public interface b_2 {
}
