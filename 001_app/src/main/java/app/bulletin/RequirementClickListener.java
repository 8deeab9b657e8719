/*
 * Click listener that forwards the clicked view to a Function1. Its kind selects one of two switch
 * branches that do the same thing, so every kind invokes the action with the view. The action's
 * return value is ignored.
 */
package app.bulletin;

import android.view.View;

import kotlin.jvm.functions.Function1;
import util.Checks;

public final class RequirementClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 action;

    public RequirementClickListener(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Function1 action = this.action;
        switch (kind) {
            case 0:
                Checks.checkParam(action, "$action");
                Checks.checkExpression(view, "it");
                action.invoke(view);
                return;
            default:
                Checks.checkParam(action, "$action");
                Checks.checkExpression(view, "it");
                action.invoke(view);
                return;
        }
    }
}
