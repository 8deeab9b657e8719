/*
 * Stand-in for the invented name `app.editor.async.ClickHandler` under which a written-out binding implements the
 * data binding's generated click callback interface (`OnClickListener.Listener`), with the view argument that R8
 * dropped: the real callback hands on to onClick(sourceId).
 */
package app.editor.async;

import android.view.View;

import androidx.databinding.generated.callback.OnClickListener;

public interface ClickHandler extends OnClickListener.Listener {

    void onClick(int sourceId);

    @Override
    default void _internalCallbackOnClick(int sourceId, View view) {
        onClick(sourceId);
    }
}
