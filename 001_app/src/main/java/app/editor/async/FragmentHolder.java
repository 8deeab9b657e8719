/*
 * Pairs a fragment with a fixed int index; both fields are final and public.
 */
package app.editor.async;

public final class FragmentHolder extends BaseHiltFragmentHolderBase {
    public final androidx.fragment.app.a0_2 fragment;
    public final int index;

    public FragmentHolder(int index, androidx.fragment.app.a0_2 fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
