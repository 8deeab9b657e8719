/*
 * Stand-in for the invented name `widget.CompatTextView`, appcompat's AppCompatTextView, which the recovered text
 * views extend. It extends the real class; its constructors hand on to AppCompatTextView's.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CompatTextView extends AppCompatTextView {

    public CompatTextView(Context context) {
        super(context);
    }

    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
