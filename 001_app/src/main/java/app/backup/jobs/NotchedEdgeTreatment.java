/*
 * Draws the top edge of a Material shape with a rounded notch cut into it. getEdgePath runs left
 * to right: a line to the left shoulder, a small arc rounding that shoulder, a large arc around
 * the notch centre, a mirrored shoulder arc, then a line to the end. The derived fields are
 * overwritten by each draw that gets past the early returns.
 */
package app.backup.jobs;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;
import runtime.Intrinsics;

public final class NotchedEdgeTreatment extends EdgeTreatment {
    public float arcAngle;
    public float arcCornerSize;
    public float arcRadius;
    public float arcY;
    public float centerX;
    public float complementAngle;
    public float cornerRadius;

    public float cornerSizeRatio;
    public float cutoffDepth;
    public float horizontalOffset;
    public float offsetRatio;

    public float leftArcStart;
    public float arcOffsetY;
    public float rightArcStart;

    @Override
    public final void getEdgePath(float width, float widthPercent, float height, ShapePath shapePath) {
        Intrinsics.checkNotNullParameter(shapePath, "shapePath");
        // A zero cut-out diameter means no notch, so the edge is one straight line.
        if (this.cutoffDepth == 0.0f) {
            shapePath.lineTo(width, 0.0f);
            return;
        }
        float stopThreshold = 1.0f;
        // With margin 4 and diameter 56, arcRadius is (8 + 56) / 2 = 32.
        this.arcRadius = (this.cornerRadius * 2 + this.cutoffDepth) / 2.0f;
        this.arcCornerSize = this.cornerSizeRatio * height;
        this.centerX = (width / 2.0f) + this.horizontalOffset;
        // height scales the notch. At 1, arcY is offsetRatio; at 0, arcY equals arcRadius, and the
        // next test then draws a flat edge.
        this.arcY = (1.0f - height) * this.arcRadius + this.offsetRatio * height;
        // Drawing continues only while arcY < arcRadius, which keeps (arcRadius + corner)^2 above
        // (arcY + corner)^2, so the square root below stays real.
        if (this.arcY / this.arcRadius >= stopThreshold) {
            shapePath.lineTo(width, 0.0f);
            return;
        }
        float outerRadius = this.arcRadius + this.arcCornerSize;
        this.arcOffsetY = this.arcY + this.arcCornerSize;
        // This is the horizontal distance from the notch centre to each shoulder circle's centre,
        // where the two circles touch. With arcRadius 32, corner 8 and arcY 0, it is sqrt(40^2 -
        // 8^2), about 39.2.
        float horizontal = (float) Math.sqrt((outerRadius * outerRadius) - (this.arcOffsetY * this.arcOffsetY));
        this.leftArcStart = this.centerX - horizontal;
        this.rightArcStart = horizontal + this.centerX;
        // With 39.2 over 8 the angle is about 78.5 degrees. Each shoulder arc sweeps that angle,
        // and the notch arc uses what remains.
        this.arcAngle = (float) Math.toDegrees(Math.atan(horizontal / this.arcOffsetY));
        this.complementAngle = 90 - this.arcAngle;
        shapePath.lineTo(this.leftArcStart - this.arcCornerSize, 0.0f);
        float leftStart = this.leftArcStart;
        shapePath.addArc(leftStart - this.arcCornerSize, 0.0f, leftStart + this.arcCornerSize, this.arcCornerSize * 2, 270.0f, this.arcAngle);
        float arc = this.centerX - this.arcRadius;
        float arcY = this.arcY;
        float radiusHorizontal = this.centerX + this.arcRadius;
        float complementAngle = this.arcRadius - this.arcY;
        float offsetAngle = 180 - this.complementAngle;
        // The sweep is negative: with complementAngle 11.5 the arc starts at 168.5 degrees and
        // sweeps -157.
        shapePath.addArc(arc, -this.arcRadius - arcY, radiusHorizontal, complementAngle, offsetAngle, this.complementAngle * 2 - 180);
        float rightStart = this.rightArcStart;
        shapePath.addArc(rightStart - this.arcCornerSize, 0.0f, rightStart + this.arcCornerSize, this.arcCornerSize * 2, 270 - this.arcAngle, this.arcAngle);
        shapePath.lineTo(width, 0.0f);
    }

    // The notch's sizes under the names the drawer's bottom bar sets them by: the rounded corner of
    // each shoulder (cornerSizeRatio), the margin around the cut-out (cornerRadius) and its depth,
    // the cut-out's diameter (cutoffDepth).
    public final float getCornerSize() {
        return cornerSizeRatio;
    }

    public final void setCornerSize(float cornerSize) {
        this.cornerSizeRatio = cornerSize;
    }

    public final float getCutOutSize() {
        return cornerRadius;
    }

    public final void setCutOutSize(float cutOutSize) {
        this.cornerRadius = cutOutSize;
    }

    public final float getCutOutDepth() {
        return cutoffDepth;
    }

    public final void setCutOutDepth(float cutOutDepth) {
        this.cutoffDepth = cutOutDepth;
    }
}
