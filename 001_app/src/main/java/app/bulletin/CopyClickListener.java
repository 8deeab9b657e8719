/*
 * Click listener that copies the owning holder's text; the kind-0 branch and the default branch
 * make the same copyText call, so kind does not change behavior.
 */
package app.bulletin;

import android.view.View;

public final class CopyClickListener implements View.OnClickListener {
    public final int kind;
    public final CopyBulletinHolder owner;

    public CopyClickListener(CopyBulletinHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        CopyBulletinHolder copyBulletinHolder = owner;
        switch (kind) {
            case 0:
                CopyBulletinHolder.copyText(copyBulletinHolder, view);
                break;
            default:
                CopyBulletinHolder.copyText(copyBulletinHolder, view);
                break;
        }
    }
}
