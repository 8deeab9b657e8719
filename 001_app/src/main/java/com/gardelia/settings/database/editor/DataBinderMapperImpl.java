/*
 * Resolves a data-binding object for an inflated layout. The static layoutIds table turns each
 * layout id into a local number from 1 to 29. getDataBinder switches on that number, checks that
 * the root view's tag equals the expected "layout/<name>_0" string, and constructs the binding
 * class for that layout, throwing when the tag differs. getLayoutId runs the other way, from a tag
 * string back to a layout id, and convertBrIdToString turns a variable id into its name. All three
 * tables are filled once in static initializers and are only read afterwards.
 */
package com.gardelia.settings.database.editor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BackupCardBinding;
import app.databinding.BackupItemBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.BottomSheetSendDataBinding;
import app.databinding.AvdCardBinding;
import app.databinding.ChipBinding;
import app.databinding.FeedbackDataBinding;
import app.databinding.FragmentBottomNavDrawerBinding;
import app.databinding.FragmentDataBaseBinding;
import app.databinding.IconButtonBinding;
import app.databinding.ItemSettingBinding2;
import app.databinding.ItemSettingDataBinding;
import app.databinding.LinkCardBinding;
import app.databinding.MainActivityBinding;
import app.databinding.MainBinding;
import app.databinding.MessageCardBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.OnboardingDataBinding;
import app.databinding.PreferencesBinding;
import app.databinding.ProviderPackageBinding;
import app.databinding.ProviderPermissionBinding;
import app.databinding.RequirementsBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.SettingBinding;
import app.databinding.SettingDetailsBinding;
import app.databinding.SettingDetailsDataBinding;
import app.databinding.TablesBackupDataBinding;
import app.databinding.TableItemBinding;
import app.databinding.WalkthroughBinding;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.List;

import text.Strings;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers used only as switch keys in getDataBinder. The static block below
     * stores the same values as bare literals, so renumbering a constant without changing its put
     * call would send that layout to another case or to the default.
     */
    private static final int LAYOUT_ACTIVITYDESCRIPTIONDIALOG = 1;
    private static final int LAYOUT_ACTIVITYFEEDBACK = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYSEARCH = 4;
    private static final int LAYOUT_ACTIVITYSETTINGDETAILS = 5;
    private static final int LAYOUT_ACTIVITYSETTINGDETAILS2 = 6;
    private static final int LAYOUT_ADDBACKUPDIALOGLAYOUT = 7;
    private static final int LAYOUT_AVDBUTTONVIEW = 8;
    private static final int LAYOUT_AVDBUTTONVIEWMULTILINE = 9;
    private static final int LAYOUT_BACKUPLAYOUT = 10;
    private static final int LAYOUT_DIALOGWALKTHROUGH = 11;
    private static final int LAYOUT_FRAGMENTBOTTOMNAVDRAWER = 12;
    private static final int LAYOUT_FRAGMENTDATABASE = 13;
    private static final int LAYOUT_FRAGMENTFROMCLIPBOARD = 14;
    private static final int LAYOUT_FRAGMENTONBOARDING = 15;
    private static final int LAYOUT_FRAGMENTPERMISSIONPROVIDERPKG = 16;
    private static final int LAYOUT_FRAGMENTPERMISSIONSECURESETTINGS = 17;
    private static final int LAYOUT_FRAGMENTPERMISSIONSYSTEMSETTINGS = 18;
    private static final int LAYOUT_FRAGMENTPREFERENCE = 19;
    private static final int LAYOUT_FRAGMENTREQUIRMENTS = 20;
    private static final int LAYOUT_FRAGMENTSETTINGS = 21;
    private static final int LAYOUT_ITEMCONTENT = 22;
    private static final int LAYOUT_ITEMFROMCLIPBOARDSETTING = 23;
    private static final int LAYOUT_ITEMSEARCHRESULT = 24;
    private static final int LAYOUT_ITEMSETTING = 25;
    private static final int LAYOUT_ITEMSETTINGACTION = 26;
    private static final int LAYOUT_REQUIRMENTCARDLAYOUT = 27;
    private static final int LAYOUT_SETTINGSTABLELAYOUT = 28;
    private static final int LAYOUT_VIEWCUSTOMSNACKBAR = 29;

    /**
     * Maps a layout id to its local number. SparseIntArray.get returns 0 for a key that was never
     * put, and both getDataBinder overloads read that 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 29 matches the number of put calls below; it is a sizing hint,
        // and the array still grows if entries are added.
        SparseIntArray sparseIntArray = new SparseIntArray(29);
        layoutIds = sparseIntArray;
        // Each literal must equal the LAYOUT_ constant of the same layout. For example,
        // item_setting_action is stored as 26, which is LAYOUT_ITEMSETTINGACTION, so its case
        // builds a ChipBinding.
        sparseIntArray.put(R.layout.activity_description_dialog, 1);
        sparseIntArray.put(R.layout.activity_feedback, 2);
        sparseIntArray.put(R.layout.activity_main, 3);
        sparseIntArray.put(R.layout.activity_search, 4);
        sparseIntArray.put(R.layout.activity_setting_details, 5);
        sparseIntArray.put(R.layout.activity_setting_details_2, 6);
        sparseIntArray.put(R.layout.add_backup_dialog_layout, 7);
        sparseIntArray.put(R.layout.avd_button_view, 8);
        sparseIntArray.put(R.layout.avd_button_view_multiline, 9);
        sparseIntArray.put(R.layout.backup_layout, 10);
        sparseIntArray.put(R.layout.dialog_walkthrough, 11);
        sparseIntArray.put(R.layout.fragment_bottom_nav_drawer, 12);
        sparseIntArray.put(R.layout.fragment_data_base, 13);
        sparseIntArray.put(R.layout.fragment_from_clipboard, 14);
        sparseIntArray.put(R.layout.fragment_on_boarding, 15);
        sparseIntArray.put(R.layout.fragment_permission_provider_pkg, 16);
        sparseIntArray.put(R.layout.fragment_permission_secure_settings, 17);
        sparseIntArray.put(R.layout.fragment_permission_system_settings, 18);
        sparseIntArray.put(R.layout.fragment_preference, 19);
        sparseIntArray.put(R.layout.fragment_requirments, 20);
        sparseIntArray.put(R.layout.fragment_settings, 21);
        sparseIntArray.put(R.layout.item_content, 22);
        sparseIntArray.put(R.layout.item_from_clipboard_setting, 23);
        sparseIntArray.put(R.layout.item_search_result, 24);
        sparseIntArray.put(R.layout.item_setting, 25);
        sparseIntArray.put(R.layout.item_setting_action, 26);
        sparseIntArray.put(R.layout.requirment_card_layout, 27);
        sparseIntArray.put(R.layout.settings_table_layout, 28);
        sparseIntArray.put(R.layout.view_custom_snackbar, 29);
    }

    /**
     * Returns a new one-element list on every call, naming the androidx base-adapters mapper as
     * this mapper's only dependency.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Single-root path: the layout id is first translated through layoutIds, then the root view's
     * tag decides between returning a binding and throwing. For example, the id of item_content
     * maps to 22, which is LAYOUT_ITEMCONTENT. A tag of "layout/item_content_0" then yields a
     * LinkCardBinding, and any other non-null tag throws IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An unmapped id gives 0 here, so null is returned before the view's tag is read; a mapped
        // id never throws at this step.
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A mapped layout whose root has no tag is an error rather than a null result, unlike the
        // unmapped case above.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Cases are not in numeric order, which does not matter to a switch. Every case either
        // returns a binding or throws IllegalArgumentException with the layout name and the
        // received tag, so none falls through into the next.
        switch (localizedLayoutId) {
            case LAYOUT_VIEWCUSTOMSNACKBAR:
                if ("layout/view_custom_snackbar_0".equals(tag)) {
                    // Wraps the single view in a one-element array so the same constructor serves
                    // this overload and the View[] overload below.
                    return new IconButtonBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Strings.concat("The tag for view_custom_snackbar is invalid. Received: ", tag));
            case LAYOUT_ITEMSETTINGACTION:
                if ("layout/item_setting_action_0".equals(tag)) {
                    // The root view itself is cast to Chip, so this layout's root must be a Chip;
                    // any other root type fails here with ClassCastException before any state is
                    // set.
                    ChipBinding binding = new ChipBinding(view, (Chip) view);
                    binding.mDirtyFlags = -1L;
                    // The plain tag is cleared only after it was read and matched above, so the
                    // switch is not affected; the binding is then kept under a separate keyed tag
                    // on the same view.
                    binding.chipView.setTag(null);
                    // The keyed tag lets the binding be fetched back from the root view with
                    // getTag and the same key, independent of the plain tag.
                    view.setTag(R.id.dataBinding, binding);
                    // Mark the binding dirty and schedule a rebind
                    synchronized (binding) {
                        binding.mDirtyFlags = 2L;
                    }
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(Strings.concat("The tag for item_setting_action is invalid. Received: ", tag));
            case LAYOUT_ITEMCONTENT:
                if ("layout/item_content_0".equals(tag)) {
                    return new LinkCardBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for item_content is invalid. Received: ", tag));
            case LAYOUT_ITEMSETTING:
                if ("layout/item_setting_0".equals(tag)) {
                    return new ItemSettingBinding2(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for item_setting is invalid. Received: ", tag));
            case LAYOUT_DIALOGWALKTHROUGH:
                if ("layout/dialog_walkthrough_0".equals(tag)) {
                    return new WalkthroughBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for dialog_walkthrough is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYSETTINGDETAILS:
                if ("layout/activity_setting_details_0".equals(tag)) {
                    return new BottomSheetBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for activity_setting_details is invalid. Received: ", tag));
            case LAYOUT_AVDBUTTONVIEWMULTILINE:
                if ("layout/avd_button_view_multiline_0".equals(tag)) {
                    return new MessageCardBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for avd_button_view_multiline is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYDESCRIPTIONDIALOG:
                if ("layout/activity_description_dialog_0".equals(tag)) {
                    return new BottomSheetSendDataBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for activity_description_dialog is invalid. Received: ", tag));
            case LAYOUT_REQUIRMENTCARDLAYOUT:
                if ("layout/requirment_card_layout_0".equals(tag)) {
                    // Like view_custom_snackbar, this layout's binding takes a View array, so the
                    // single root becomes a one-element array.
                    return new ItemSettingDataBinding(new View[]{view});
                }
                throw new IllegalArgumentException(Strings.concat("The tag for requirment_card_layout is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTSETTINGS:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new MainBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_settings is invalid. Received: ", tag));
            case LAYOUT_ITEMFROMCLIPBOARDSETTING:
                if ("layout/item_from_clipboard_setting_0".equals(tag)) {
                    return new SettingBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for item_from_clipboard_setting is invalid. Received: ", tag));
            case LAYOUT_AVDBUTTONVIEW:
                if ("layout/avd_button_view_0".equals(tag)) {
                    return new AvdCardBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for avd_button_view is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYSETTINGDETAILS2:
                if ("layout/activity_setting_details_2_0".equals(tag)) {
                    return new SettingDetailsBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for activity_setting_details_2 is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTFROMCLIPBOARD:
                if ("layout/fragment_from_clipboard_0".equals(tag)) {
                    return new SettingDetailsDataBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_from_clipboard is invalid. Received: ", tag));
            case LAYOUT_BACKUPLAYOUT:
                if ("layout/backup_layout_0".equals(tag)) {
                    return new BackupCardBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for backup_layout is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTREQUIRMENTS:
                if ("layout/fragment_requirments_0".equals(tag)) {
                    return new RequirementsBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_requirments is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYSEARCH:
                if ("layout/activity_search_0".equals(tag)) {
                    return new SearchFragmentBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for activity_search is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTBOTTOMNAVDRAWER:
                if ("layout/fragment_bottom_nav_drawer_0".equals(tag)) {
                    return new FragmentBottomNavDrawerBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_bottom_nav_drawer is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTDATABASE:
                if ("layout/fragment_data_base_0".equals(tag)) {
                    return new FragmentDataBaseBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_data_base is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYMAIN:
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainActivityBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTONBOARDING:
                if ("layout/fragment_on_boarding_0".equals(tag)) {
                    return new OnboardingDataBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_on_boarding is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPREFERENCE:
                if ("layout/fragment_preference_0".equals(tag)) {
                    return new PreferencesBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_preference is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPERMISSIONPROVIDERPKG:
                if ("layout/fragment_permission_provider_pkg_0".equals(tag)) {
                    return new ProviderPackageBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_permission_provider_pkg is invalid. Received: ", tag));
            case LAYOUT_ADDBACKUPDIALOGLAYOUT:
                if ("layout/add_backup_dialog_layout_0".equals(tag)) {
                    return new BackupItemBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for add_backup_dialog_layout is invalid. Received: ", tag));
            case LAYOUT_SETTINGSTABLELAYOUT:
                if ("layout/settings_table_layout_0".equals(tag)) {
                    return new TablesBackupDataBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for settings_table_layout is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPERMISSIONSECURESETTINGS:
                if ("layout/fragment_permission_secure_settings_0".equals(tag)) {
                    return new ProviderPermissionBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_permission_secure_settings is invalid. Received: ", tag));
            case LAYOUT_FRAGMENTPERMISSIONSYSTEMSETTINGS:
                if ("layout/fragment_permission_system_settings_0".equals(tag)) {
                    return new OnBoardingBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for fragment_permission_system_settings is invalid. Received: ", tag));
            case LAYOUT_ACTIVITYFEEDBACK:
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new FeedbackDataBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for activity_feedback is invalid. Received: ", tag));
            case LAYOUT_ITEMSEARCHRESULT:
                if ("layout/item_search_result_0".equals(tag)) {
                    return new TableItemBinding(view);
                }
                throw new IllegalArgumentException(Strings.concat("The tag for item_search_result is invalid. Received: ", tag));
            // Cases exist for every number from 1 to 29, the full set stored in layoutIds, so this
            // is reached only if a new number is stored without a matching case.
            default:
                return null;
        }
    }

    /**
     * Multi-root path. Only view_custom_snackbar and requirment_card_layout have cases here. Any
     * other mapped layout leaves the switch without a match and ends at the final return null, as
     * does an empty array.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null rather than throwing, because there is no first view whose
        // tag could be checked.
        if (views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId <= 0) {
                return null;
            }
            // Only the first view's tag is checked; the other roots in the array are passed to the
            // binding unchecked.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_VIEWCUSTOMSNACKBAR:
                    if ("layout/view_custom_snackbar_0".equals(tag)) {
                        // Gets the whole array, so the binding receives every root and not just
                        // the first one whose tag was checked.
                        return new IconButtonBinding(views);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for view_custom_snackbar is invalid. Received: ", tag));
                case LAYOUT_REQUIRMENTCARDLAYOUT:
                    if ("layout/requirment_card_layout_0".equals(tag)) {
                        return new ItemSettingDataBinding(views);
                    }
                    throw new IllegalArgumentException(Strings.concat("The tag for requirment_card_layout is invalid. Received: ", tag));
            }
        }
        return null;
    }
    /**
     * SparseArray.get returns null for an id not put in InnerBrLookup, so an unknown id gives null
     * instead of throwing.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Inverse of the tag check in getDataBinder. For example, "layout/item_content_0" returns the
     * item_content layout id, which layoutIds then maps to 22. A null or unknown tag returns 0,
     * the same value layoutIds yields for an unmapped key.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null test is needed because unboxing a missing entry would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holder class whose table is built on the first convertBrIdToString call, not when the mapper
     * class loads, because a nested class is initialized only on first use.
     */
    private static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(8);

        static {
            // Each name is the string form of the id beside it, and convertBrIdToString returns it
            // as is.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.chipItem, "chipItem");
            sKeys.put(BR.backupInfo, "backupInfo");
            sKeys.put(BR.setting, "setting");
            sKeys.put(BR.tableItem, "tableItem");
            sKeys.put(BR.settingsTable, "settingsTable");
            sKeys.put(BR.universalViewModel, "universalViewModel");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * Holder for the tag-to-layout table, built on the first getLayoutId call. Each key is the
     * exact string that the matching getDataBinder case compares against, so renaming a layout
     * means changing both places.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(29);

        static {
            // There are 29 entries, one for each entry in layoutIds; no two keys repeat, so no put
            // overwrites an earlier one.
            sKeys.put("layout/activity_description_dialog_0", R.layout.activity_description_dialog);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_search_0", R.layout.activity_search);
            sKeys.put("layout/activity_setting_details_0", R.layout.activity_setting_details);
            sKeys.put("layout/activity_setting_details_2_0", R.layout.activity_setting_details_2);
            sKeys.put("layout/add_backup_dialog_layout_0", R.layout.add_backup_dialog_layout);
            sKeys.put("layout/avd_button_view_0", R.layout.avd_button_view);
            sKeys.put("layout/avd_button_view_multiline_0", R.layout.avd_button_view_multiline);
            sKeys.put("layout/backup_layout_0", R.layout.backup_layout);
            sKeys.put("layout/dialog_walkthrough_0", R.layout.dialog_walkthrough);
            sKeys.put("layout/fragment_bottom_nav_drawer_0", R.layout.fragment_bottom_nav_drawer);
            sKeys.put("layout/fragment_data_base_0", R.layout.fragment_data_base);
            sKeys.put("layout/fragment_from_clipboard_0", R.layout.fragment_from_clipboard);
            sKeys.put("layout/fragment_on_boarding_0", R.layout.fragment_on_boarding);
            sKeys.put("layout/fragment_permission_provider_pkg_0", R.layout.fragment_permission_provider_pkg);
            sKeys.put("layout/fragment_permission_secure_settings_0", R.layout.fragment_permission_secure_settings);
            sKeys.put("layout/fragment_permission_system_settings_0", R.layout.fragment_permission_system_settings);
            sKeys.put("layout/fragment_preference_0", R.layout.fragment_preference);
            sKeys.put("layout/fragment_requirments_0", R.layout.fragment_requirments);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/item_content_0", R.layout.item_content);
            sKeys.put("layout/item_from_clipboard_setting_0", R.layout.item_from_clipboard_setting);
            sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
            sKeys.put("layout/item_setting_0", R.layout.item_setting);
            sKeys.put("layout/item_setting_action_0", R.layout.item_setting_action);
            sKeys.put("layout/requirment_card_layout_0", R.layout.requirment_card_layout);
            sKeys.put("layout/settings_table_layout_0", R.layout.settings_table_layout);
            sKeys.put("layout/view_custom_snackbar_0", R.layout.view_custom_snackbar);
        }
    }
}
