/* Stand-in for the obfuscated name `f7.b_2`, Firebase App Check's token result: the token (`a`) and an error (`b`). */
package f7;

public final class b_2 {
    public final String a;
    public final Exception b;

    public b_2(String token, Exception error) {
        this.a = token;
        this.b = error;
    }
}
