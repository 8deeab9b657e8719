/*
 * Gives a view a rounded-rectangle outline the size of its measured width and height, with a 12 dp
 * corner radius from AppUtils.dpToPx. The radius uses the held LinkTextView's context rather than
 * the outlined view's. The two branches of the switch compute the same outline, so every type
 * value gives the same shape.
 */
package app.onboarding;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import a9.c_2;
import com.gardelia.settings.database.editor.view.widget.LinkTextView;
import app.settings.AppUtils;

public final class CornerOutlineProvider extends ViewOutlineProvider {

    public final int type;
    /**
     * Only its context is read, to convert the corner radius.
     */
    public final LinkTextView linkTextView;

    public CornerOutlineProvider(LinkTextView linkTextView, int type) {
        this.type = type;
        this.linkTextView = linkTextView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.type) {
            case 0:
                c_2.J(view, "view");
                c_2.J(outline, "outline");
                // Uses the measured size, not the laid-out size: a view measured at 300 by 120 px
                // gets the rectangle (0, 0)-(300, 120).
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                LinkTextView linkTextView = this.linkTextView;
                Context context = linkTextView.getContext();
                c_2.H(context, "context");
                outline.setRoundRect(0, 0, measuredWidth, measuredHeight, AppUtils.dpToPx(12.0f, context));
                break;
            default:
                c_2.J(view, "view");
                c_2.J(outline, "outline");
                int measuredWidth2 = view.getMeasuredWidth();
                int measuredHeight2 = view.getMeasuredHeight();
                LinkTextView linkTextView2 = this.linkTextView;
                Context context2 = linkTextView2.getContext();
                c_2.H(context2, "context");
                outline.setRoundRect(0, 0, measuredWidth2, measuredHeight2, AppUtils.dpToPx(12.0f, context2));
                break;
        }
    }
}
