/*
 * Stand-in for the invented name `cardview.CardShadowPadding`, under which the recovered code names the static
 * padding helpers of cardview's RoundRectDrawableWithShadow (package-private in androidx.cardview.widget, so they
 * can't be called from here): the same formulas.
 */
package cardview;

public final class CardShadowPadding {
    private static final double COS_45 = Math.cos(Math.toRadians(45));

    private CardShadowPadding() {}

    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius) : maxShadowSize * 1.5f;
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (maxShadowSize + (1 - COS_45) * cornerRadius) : maxShadowSize;
    }
}
