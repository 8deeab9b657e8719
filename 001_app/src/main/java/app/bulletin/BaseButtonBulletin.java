/*
 * Base for bulletins with an optional button. The constructor paints the card with the
 * colorTertiary theme color, and setButton swaps the single button child.
 */
package app.bulletin;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import app.settings.AppUtils;

import com.gardelia.settings.database.editor.R;

public abstract class BaseButtonBulletin extends BulletinView {
    public Button button;

    public BaseButtonBulletin(Context context) {
        super(context);
        setBackground(AppUtils.getThemeColor(context, R.attr.colorTertiary));
    }

    public final Button getButton() {
        return this.button;
    }

    public final void setButton(Button button) {
        Button button2 = this.button;
        // The old button is removed before the field is replaced, and passing null only removes
        // it. A new button goes in at child index 0, so it is drawn beneath later children.
        if (button2 != null) {
            removeView(button2);
        }
        this.button = button;
        if (button != null) {
            addView(button, 0, new FrameLayout.LayoutParams(-2, -2, Gravity.getAbsoluteGravity(8388629, m0.j0_2.d(this))));
        }
    }
}
