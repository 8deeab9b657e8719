/*
 * Holds the six views of a permission screen for concrete bindings such as
 * ProviderPermissionBinding, which find the views and pass them in. This class declares no view
 * model.
 */
package app.databinding;

import android.view.View;

public abstract class PermissionBaseBinding extends androidx.databinding.n_2 {

    /**
     * Assigned in a static block, so it is read at run time and not inlined as a constant.
     */
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public final com.gardelia.settings.database.editor.view.widget.LinkTextView adbCommand;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.constraintlayout.widget.Group disclaimerGroup;
    public final android.widget.TextView grantedText;
    public final android.widget.Button requestPermissions;
    public final android.widget.Button start;

    public PermissionBaseBinding(View _root
        , com.gardelia.settings.database.editor.view.widget.LinkTextView adbCommand
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.constraintlayout.widget.Group disclaimerGroup
        , android.widget.TextView grantedText
        , android.widget.Button requestPermissions
        , android.widget.Button start
        ) {
        // Every view argument is stored exactly as passed. Because the fields are final, a null
        // argument leaves that field null for the life of the binding.
        super(null, _root, 0);
        this.adbCommand = adbCommand;
        this.container = container;
        this.disclaimerGroup = disclaimerGroup;
        this.grantedText = grantedText;
        this.requestPermissions = requestPermissions;
        this.start = start;
    }

}
