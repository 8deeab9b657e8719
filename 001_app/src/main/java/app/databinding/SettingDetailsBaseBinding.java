/*
 * Holds every view of the setting-details screen, plus the SettingDetailsViewModel slot, for a
 * concrete subclass that finds the views and calls this constructor. Twenty-six fields are filled
 * from the arguments. Seventeen more fields are second names for some of those same views and are
 * assigned at the end of the constructor, so two or three names can point to one widget.
 * setViewModel forwards to setVariable with BR.viewModel and leaves storing and rebinding to the
 * subclass; getViewModel returns mViewModel as it stands.
 */
package app.databinding;

import android.view.View;

import com.gardelia.settings.database.editor.view.viewmodel.SettingDetailsViewModel;

public abstract class SettingDetailsBaseBinding extends androidx.databinding.n_2 {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Null until a model is set. Unlike the view fields, which are final, it is public and
     * writable.
     */
    public SettingDetailsViewModel mViewModel;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.gardelia.settings.database.editor.view.widget.DrawBehindSystemBarsConstraintLayout rootLayout;
    public final com.gardelia.settings.database.editor.view.ui.BottomSheet bottomSheet;
    public final android.widget.Button cancel;
    public final android.widget.Button delete;
    public final android.widget.ImageView iconView;
    public final com.google.android.material.textfield.TextInputLayout layoutAutocomplete;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.google.android.material.textview.MaterialTextView infoText;
    public final android.widget.Button nextButton;
    public final android.widget.LinearLayout dropdownLayout;
    public final android.widget.Button saveButton;
    public final android.widget.FrameLayout frameContainer;
    public final com.google.android.material.textfield.TextInputEditText setValue;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autocompleteText;
    public final android.widget.Button actionButton;
    /**
     * Of the three rows, only this one has no second name. settingRow2 and settingRow3 are also
     * reachable as firstRow and secondRow, so the numbering is off by one between the two naming
     * schemes.
     */
    public final android.widget.LinearLayout settingRow1;
    public final com.google.android.material.textfield.TextInputLayout layoutName;
    public final android.widget.LinearLayout settingRow2;
    public final android.widget.LinearLayout settingRow3;
    /** The sheet's scrim and its edit, cancel and delete buttons (ids scrim, edit_button, cancel_button, delete_button). */
    public final View scrim;
    /**
     * cancel and cancelButton, and delete and deleteButton, come from separate arguments; the
     * constructor does not tie them together.
     */
    public final android.widget.Button editButton;
    public final android.widget.Button cancelButton;
    public final android.widget.Button deleteButton;
    // The names the activity, its listeners and SettingDetailsBinding give the views above.
    /** The root, id main_container. */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    /**
     * The same object as rootCoordinator and coordinator; all three are set from the coordinator
     * argument.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContainer;
    /** details_container. */
    public final com.gardelia.settings.database.editor.view.widget.DrawBehindSystemBarsConstraintLayout drawBehindContainer;
    /**
     * Both this field and drawBehindContainer hold the rootLayout argument.
     */
    public final com.gardelia.settings.database.editor.view.widget.DrawBehindSystemBarsConstraintLayout detailsContainer;
    /** The key's input layout, shown only when adding, and its field setting_key. */
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    /**
     * keyLayout and nameLayout both hold layoutAutocomplete, and settingKey and keyInput both hold
     * setValue. Hiding the layout through one name therefore hides it for every name.
     */
    public final com.google.android.material.textfield.TextInputLayout keyLayout;
    public final com.google.android.material.textfield.TextInputEditText settingKey;
    public final com.google.android.material.textfield.TextInputEditText keyInput;
    /** value_layout and the value field in it. */
    public final com.google.android.material.textfield.TextInputLayout valueLayout;
    /**
     * valueInput and autoCompleteInput both hold the autocompleteText argument, while valueLayout
     * holds layoutName. The value field and its layout therefore come from differently named
     * arguments.
     */
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView valueInput;
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteInput;
    /** The title: the setting's key, or "new setting" when adding. */
    public final android.widget.TextView hintText;
    /** param_description_container. */
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    /** The write-settings row's grant button. */
    public final android.widget.Button applyButton;
    /** The provider write-secure-settings row, the write-secure-settings row and the write-settings row. */
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.LinearLayout firstRow;
    public final android.widget.LinearLayout secondRow;

    public SettingDetailsBaseBinding(View _root
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.gardelia.settings.database.editor.view.widget.DrawBehindSystemBarsConstraintLayout rootLayout
        , com.gardelia.settings.database.editor.view.ui.BottomSheet bottomSheet
        , android.widget.Button cancel
        , android.widget.Button delete
        , android.widget.ImageView iconView
        , com.google.android.material.textfield.TextInputLayout layoutAutocomplete
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.textview.MaterialTextView infoText
        , android.widget.Button nextButton
        , android.widget.LinearLayout dropdownLayout
        , android.widget.Button saveButton
        , android.widget.FrameLayout frameContainer
        , com.google.android.material.textfield.TextInputEditText setValue
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView autocompleteText
        , android.widget.Button actionButton
        , android.widget.LinearLayout settingRow1
        , com.google.android.material.textfield.TextInputLayout layoutName
        , android.widget.LinearLayout settingRow2
        , android.widget.LinearLayout settingRow3
        , View scrim
        , android.widget.Button editButton
        , android.widget.Button cancelButton
        , android.widget.Button deleteButton
        ) {
        // Every argument is stored as passed, including null. Each second name is copied from the
        // same argument, so a null view also leaves its second names null.
        super(null, _root, 2);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.bottomSheet = bottomSheet;
        this.cancel = cancel;
        this.delete = delete;
        this.iconView = iconView;
        this.layoutAutocomplete = layoutAutocomplete;
        this.coordinator = coordinator;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.nextButton = nextButton;
        this.dropdownLayout = dropdownLayout;
        this.saveButton = saveButton;
        this.frameContainer = frameContainer;
        this.setValue = setValue;
        this.titleText = titleText;
        this.autocompleteText = autocompleteText;
        this.actionButton = actionButton;
        this.settingRow1 = settingRow1;
        this.layoutName = layoutName;
        this.settingRow2 = settingRow2;
        this.settingRow3 = settingRow3;
        this.scrim = scrim;
        this.editButton = editButton;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.rootCoordinator = coordinator;
        this.mainContainer = coordinator;
        this.drawBehindContainer = rootLayout;
        this.detailsContainer = rootLayout;
        this.nameLayout = layoutAutocomplete;
        this.keyLayout = layoutAutocomplete;
        this.settingKey = setValue;
        this.keyInput = setValue;
        this.valueLayout = layoutName;
        this.valueInput = autocompleteText;
        this.autoCompleteInput = autocompleteText;
        // hintText holds the titleText argument, so text set through either name appears on the
        // same TextView.
        this.hintText = titleText;
        // contentContainer holds the contentLayout argument.
        this.contentContainer = contentLayout;
        // The cancel argument also becomes applyButton. A click listener set through either name
        // replaces one set through the other, since both refer to one button.
        this.applyButton = cancel;
        this.actionsLayout = dropdownLayout;
        // actionsLayout, set just above, holds dropdownLayout; firstRow and secondRow hold the
        // second and third setting rows.
        this.firstRow = settingRow2;
        this.secondRow = settingRow3;
    }

    public void setViewModel(SettingDetailsViewModel viewModel) {
        // Which ids are accepted, and whether a rebind follows, depends on the subclass's
        // setVariable. The boolean it returns is not passed back to the caller.
        setVariable(com.gardelia.settings.database.editor.BR.viewModel, viewModel);
    }

    public SettingDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
