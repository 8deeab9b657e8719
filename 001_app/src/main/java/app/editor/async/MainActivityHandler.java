/*
 * Collects flow values for MainActivity, and kind decides how each value is read. Kind 0 takes a
 * Tables value and shows or hides the floating action button. Kind 1 takes a DeleteResult and, on
 * success, shows a bulletin offering undo. Kinds 2, 3 and any other take a Boolean and route it to
 * handlePermissionResult. Every branch that touches the UI reads the activity's binding and throws
 * when it is null, so values must only arrive while the binding is set. Bulletins are shown at an
 * offset equal to the container height minus the button's y position.
 */
package app.editor.async;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bulletin.AvdButtonBulletin;
import app.bulletin.AvdMultilineButtonBulletin;
import app.bulletin.Bulletin;
import app.databinding.ActivityMainBinding;
import app.jobs.DeleteResult;
import app.jobs.DeleteSuccess;
import app.settings.AppUtils;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.utils.Tables;
import com.gardelia.settings.database.editor.view.ui.MainActivity;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

import core.UnitValue;

import flows.FlowCollector;

public final class MainActivityHandler implements FlowCollector {
    public final MainActivity activity;
    /**
     * Chooses the branch in both emit and handlePermissionResult; the same kind must be used for
     * both.
     */
    public final int kind;
    public MainActivityHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Acts only when granted is true and always returns UnitValue.INSTANCE. Kind 2 shows an error
     * bulletin with a help action, which is MainActivityAction kind 1. Kind 3 posts
     * MainActivityAction kind 2, and any other kind posts MainActivityAction kind 4.
     */
    public final Object handlePermissionResult(boolean granted) {
        Unit unitValue = UnitValue.INSTANCE;
        int kind = this.kind;
        MainActivity activity =     this.activity;
        switch (kind) {
            case 2:
                if (granted) {
                    ActivityMainBinding activityMainBinding = activity.binding;
                    if (activityMainBinding == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }

                    CoordinatorLayout coordinatorLayout = activityMainBinding.mainContainer;
                    a9.c_2.H(coordinatorLayout, "binding.mainContainer");
                    String string = activity.getString(R.string.error_permission_not_satisfied);
                    a9.c_2.H(string, "getString(R.string.error_permission_not_satisfied)");
                    String string2 = activity.getString(R.string.help);
                    a9.c_2.H(string2, "getString(R.string.help)");
                    MainActivityAction helpAction = new MainActivityAction(activity, 1);
                    Context context = coordinatorLayout.getContext();
                    a9.c_2.H(context, "containerLayout.context");
                    AvdMultilineButtonBulletin avdMultilineButtonBulletin = new AvdMultilineButtonBulletin(context);
                    avdMultilineButtonBulletin.setAnimation(R.drawable.ic_error);
                    Context context2 = coordinatorLayout.getContext();
                    a9.c_2.H(context2, "containerLayout.context");
                    avdMultilineButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(context2, R.attr.colorOnTertiary));
                    avdMultilineButtonBulletin.setText(string);
                    avdMultilineButtonBulletin.setActionText(string2);
                    avdMultilineButtonBulletin.setAction(helpAction);
                    Bulletin bulletin = new Bulletin(coordinatorLayout, avdMultilineButtonBulletin, -1L);
                    ActivityMainBinding activityMainBinding2 = activity.binding;
                    if (activityMainBinding2 == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }

                    // The binding is re-read and re-checked before each use rather than kept in a
                    // local variable.
                    int height = activityMainBinding2.mainContainer.getHeight();
                    ActivityMainBinding activityMainBinding3 = activity.binding;
                    if (activityMainBinding3 == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }

                    // The offset is the container height minus the button's y position. For
                    // example, a height of 1920 and a y of 1700 give 220.
                    bulletin.show(height - ((int) activityMainBinding3.fab.getY()), false);
                    return unitValue;

                } else return unitValue;

            case 3:
                if (granted) {
                    ActivityMainBinding activityMainBinding4 = activity.binding;
                    if (activityMainBinding4 == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }
                    MainActivityAction activityAction2 = new MainActivityAction(activity, 2);
                    // View.post queues the action on the UI thread's message queue, so it runs
                    // after this collector call returns.
                    activityMainBinding4.mainContainer.post(activityAction2);

                    return unitValue;
                } else return unitValue;

            default:
                if (granted) {
                    ActivityMainBinding activityMainBinding5 = activity.binding;
                    if (activityMainBinding5 == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }

                    MainActivityAction activityAction3 = new MainActivityAction(activity, 4);
                    activityMainBinding5.mainContainer.post(activityAction3);
                }
                return unitValue;
        }
    }


    @Override
    public final Object emit(Object value, Continuation continuation) {
        Bulletin bulletin1 = null;
        Unit unitValue = UnitValue.INSTANCE;
        int kind = this.kind;
        MainActivity activity =     this.activity;
        switch (kind) {

            case 0:
                Tables table = (Tables) value;
                // SYSTEM, SECURE and GLOBAL show the button; every other table hides it.
                switch (table) {
                    case SYSTEM:
                    case SECURE:
                    case GLOBAL:
                        ActivityMainBinding activityMainBinding = activity.binding;
                        if (activityMainBinding != null) {
                            activityMainBinding.fab.show();
                            return unitValue;
                        }

                        a9.c_2.n1("binding");
                        throw null;

                    default:
                        ActivityMainBinding activityMainBinding2 = activity.binding;
                        if (activityMainBinding2 != null) {
                            activityMainBinding2.fab.hide();
                            return unitValue;
                        }

                        a9.c_2.n1("binding");
                        throw null;
                }
            case 1:
                DeleteResult value2 = (DeleteResult) value;
                // Any DeleteResult other than DeleteSuccess is ignored and only returns unit.
                if (value2 instanceof DeleteSuccess) {
                    ActivityMainBinding activityMainBinding3 = activity.binding;
                    if (activityMainBinding3 == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }
                    CoordinatorLayout coordinatorLayout = activityMainBinding3.mainContainer;
                    a9.c_2.H(coordinatorLayout, "binding.mainContainer");
                    // The undo action captures the deleted setting and its table and passes them
                    // to saveSetting2 when tapped.
                    Runnable undoAction = () -> activity.getViewModel().saveSetting2(((DeleteSuccess) value2).setting, ((DeleteSuccess) value2).table);
                    Context context = coordinatorLayout.getContext();
                    a9.c_2.H(context, "containerLayout.context");
                    AvdButtonBulletin avdButtonBulletin = new AvdButtonBulletin(context);
                    avdButtonBulletin.setAnimation(R.drawable.avd_count_down);
                    Context context2 = coordinatorLayout.getContext();
                    a9.c_2.H(context2, "containerLayout.context");
                    avdButtonBulletin.setAVDColorFilter(AppUtils.getThemeColor(context2, R.attr.colorOnTertiary));
                    avdButtonBulletin.setText(R.string.delete_confirmation);
                    avdButtonBulletin.setActionText(R.string.undo);
                    avdButtonBulletin.setAction(undoAction);
                    // No dismiss action is set, so dismissing the bulletin only removes it.
                    avdButtonBulletin.setOnDismissAction(null);
                    bulletin1 = new Bulletin(coordinatorLayout, avdButtonBulletin, 5000L);
                    ActivityMainBinding activityMainBinding4 = activity.binding;
                    if (activityMainBinding4 == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }
                    int height = activityMainBinding4.mainContainer.getHeight();
                    ActivityMainBinding activityMainBinding5 = activity.binding;
                    if (activityMainBinding5 == null) {
                        a9.c_2.n1("binding");
                        throw null;
                    }
                    // Uses the same offset rule as the permission bulletin: container height minus
                    // the button's y position.
                    bulletin1.show(height - ((int) activityMainBinding5.fab.getY()), false);
                }
                return unitValue;

            case 2:

                // Kinds 2, 3 and others all delegate here, and the split by kind happens inside
                // handlePermissionResult. The value is unboxed, so a null value throws a
                // NullPointerException.
                return handlePermissionResult((Boolean) value);
            case 3:

                return handlePermissionResult((Boolean) value);
            default:
                return handlePermissionResult((Boolean) value);
        }
    }
}
