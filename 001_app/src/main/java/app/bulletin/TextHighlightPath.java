/*
 * Path that reshapes each rectangle added to it against a text Layout. It shifts the rect by
 * verticalOffset, matches it to a line, clips it to that line's left and right edges, shifts it by
 * horizontalOffset and widens it by 4 dp in total. layout must be set before the first addRect.
 * lineIndex only grows, by one each time the top changes, so rects are matched to lines in the
 * order they arrive.
 */
package app.bulletin;

import android.content.Context;
import android.graphics.Path;
import android.text.Layout;

import app.settings.AppUtils;

public final class TextHighlightPath extends Path {
    public static final int INITIAL_STATE = 0;
    /** Corner radius of the highlight outline, in dp. */
    public static final int cornerRadius = 4;
    public final Context context;
    public int minLineHeight;
    public Layout layout;
    public float horizontalOffset;
    public float verticalOffset;
    public final boolean enabled;
    public float lastLeft;
    public int lineIndex;

    public TextHighlightPath(Context context) {
        a9.c_2.J(context, "context");
        this.context = context;
        this.lastLeft = -1.0f;
        this.enabled = true;
    }

    @Override // android.graphics.Path
    public final void addRect(float f, float f2, float f3, float f4, Path.Direction direction) {
        a9.c_2.J(direction, "dir");
        float f5 = this.verticalOffset;
        float f6 = f2 + f5;
        float f7 = f4 + f5;
        float f8 = this.lastLeft;
        // lastLeft holds the shifted top of the previous rect, with -1 meaning there was none yet.
        // A new top counts as the next line, so rects with the same top share one line index.
        if (f8 == -1.0f) {
            this.lastLeft = f6;
        } else if (f8 != f6) {
            this.lastLeft = f6;
            this.lineIndex++;
        }
        Layout layout = this.layout;
        if (layout == null) {
            a9.c_2.n1("currentLayout");
            throw null;
        }
        float lineRight = layout.getLineRight(this.lineIndex);
        Layout layout2 = this.layout;
        if (layout2 != null) {
            float lineLeft = layout2.getLineLeft(this.lineIndex);
            // Rects wholly outside the line are dropped, and the rest are clamped to it. Example:
            // a line spanning 10 to 100 and a rect from 0 to 50 keeps 10 to 50, and a
            // horizontalOffset of 5 makes it 15 to 55.
            if (f >= lineRight || (f <= lineLeft && f3 <= lineLeft)) {
                return;
            }
            if (f3 <= lineRight) {
                lineRight = f3;
            }
            if (f >= lineLeft) {
                lineLeft = f;
            }
            float f9 = this.horizontalOffset;
            float f10 = lineLeft + f9;
            float f11 = lineRight + f9;
            // minLineHeight starts at 0, so any rect with height gets a new bottom. If the shifted
            // bottom equals the layout height, it becomes the layout height plus verticalOffset. Otherwise it
            // becomes the line bottom minus spacingAdd, plus verticalOffset.
            if (f7 - f6 > this.minLineHeight) {
                float f12 = this.verticalOffset;
                Layout layout3 = this.layout;
                if (layout3 == null) {
                    a9.c_2.n1("currentLayout");
                    throw null;
                }
                if (f7 == layout3.getHeight()) {
                    f7 = layout3.getHeight();
                } else {
                    Layout layout4 = this.layout;
                    if (layout4 == null) {
                        a9.c_2.n1("currentLayout");
                        throw null;
                    }
                    float lineBottom = layout4.getLineBottom(this.lineIndex);
                    Layout layout5 = this.layout;
                    if (layout5 == null) {
                        a9.c_2.n1("currentLayout");
                        throw null;
                    }
                    f7 = lineBottom - layout5.getSpacingAdd();
                }
                f7 += f12;
            }
            float f13 = f7;
            Context context = this.context;
            a9.c_2.J(context, "context");
            // Half of 4 dp is added on each side: if 4 dp maps to 8 px, the rect 15..55 becomes
            // 11..59. The top stays at the shifted value.
            super.addRect(f10 - (AppUtils.dpToPixelOffset(context, 4) / 2.0f), f6, (AppUtils.dpToPixelOffset(context, 4) / 2.0f) + f11, f13, direction);
            return;
        }
        a9.c_2.n1("currentLayout");
        throw null;
    }

    @Override // android.graphics.Path
    public final void reset() {
        // enabled is final and set true in the constructor, so reset always clears the path.
        // lineIndex, lastLeft and the offsets are not touched here.
        if (this.enabled) {
            super.reset();
        }
    }
}
