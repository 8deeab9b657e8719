/*
 * Stand-in for the invented name `touch.ItemCallback`, under which the recovered code extends
 * recyclerview's DiffUtil.ItemCallback (through `y1.v_2`, the obfuscated name of the same class, so that
 * either name is taken where the other is asked for).
 */
package touch;

public abstract class ItemCallback<T> extends y1.v_2<T> {
}
