package app.editor.async;

/**
 * Base of the drag-dismiss listeners that ElasticDragDismissFrameLayout keeps (FragmentHolder): the
 * layout tells each one when a drag ends past the dismiss distance.
 */
public abstract class BaseHiltFragmentHolderBase {
}
