/*
 * View float animation property whose kind picks the attribute: 0 reads and writes alpha, 1 reads
 * and writes translation Y, and the property name, alpha or translation_y, is chosen from the same
 * kind.
 */
package app.settings;

import android.view.View;

public final class ViewAlphaTranslationProperty extends NamedProperty {
    public final int kind;

    public ViewAlphaTranslationProperty(int i) {
        super(i != 1 ? "alpha" : "translation_y");
        this.kind = i;
    }

    @Override
    public float getValue(Object object) {
        // Only kind 0 is alpha; every other kind falls through to translation Y.
        switch (this.kind) {
            case 0:
            {
                View view = (View) object;
                return view.getAlpha();
            }
            default:
            {
                View view = (View) object;
                return view.getTranslationY();
            }
        }
    }

    @Override
    public void setValue(Object object, float f) {
        switch (this.kind) {
            case 0:
            {
                View view = (View) object;
                view.setAlpha(f);
                return;
            }
            default:
            {
                View view = (View) object;
                view.setTranslationY(f);
                return;
            }
        }
    }
}
