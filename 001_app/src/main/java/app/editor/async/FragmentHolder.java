package app.editor.async;

import androidx.fragment.app.Fragment;

/**
 * Pairs a fragment with an index; both are fixed at construction.
 */
public final class FragmentHolder extends BaseHiltFragmentHolderBase {
    public final Fragment fragment;
    public final int index;

    public FragmentHolder(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }
}
