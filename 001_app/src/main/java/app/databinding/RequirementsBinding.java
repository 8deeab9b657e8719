/*
 * Binds the requirements screen to a RequirementsViewModel: nine LiveData values of the model
 * drive the state, visibility, text and warnings of five RequirementCard views. executeBindings
 * takes and clears dirtyFlags under the lock, then re-reads and re-registers each LiveData whose
 * bit is set. It then pushes each result to its card under the same mask. A LiveData change comes
 * back through onFieldChange with the local field id it was registered under (0 to 8), and the
 * matching handler sets bit 1 << id. setVariable sets 0x200 and invalidateAll sets 0x400; every
 * block mask contains both bits, so either one reruns everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gardelia.settings.database.editor.R;
import com.gardelia.settings.database.editor.view.ui.ElasticDragDismissFrameLayout;
import com.gardelia.settings.database.editor.view.viewmodel.RequirementsViewModel;
import com.gardelia.settings.database.editor.view.widget.RequirementCard;

public final class RequirementsBinding extends RequirementsBindingBase {

    /**
     * Slots 6 to 9 of the 10-slot array are views without binding expressions, and the constructor
     * reads slots 7 and 9 from among them. Slots 0 to 5 are the tagged root and cards.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits 0x1 to 0x100 stand for LiveData fields 0 to 8, 0x200 for a new view model and 0x400 for
     * a full rebind. Higher bits appear only in the local copy inside executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.toolbar_container, 6);
        VIEW_IDS.put(R.id.toolbar, 7);
        VIEW_IDS.put(R.id.toolbar_title, 8);
        VIEW_IDS.put(R.id.scroll_view, 9);
    }

    public RequirementsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, VIEW_IDS));
    }

    // Views of the layout, looked up once by their binding index.
    private RequirementsBinding(View view, Object[] bindings) {
        // The base takes its cards in the order security check, primary, secondary, write-secure,
        // provider status. Slots 5, 1, 2, 4 and 3 therefore land in those fields.
        super(view,
                (ElasticDragDismissFrameLayout) bindings[0],
                (RequirementCard) bindings[5],
                (RequirementCard) bindings[1],
                (RequirementCard) bindings[2],
                (RequirementCard) bindings[4],
                (RequirementCard) bindings[3],
                (NestedScrollView) bindings[9],
                (Toolbar) bindings[7]
        );

        // Clears the layout's marker tags on the six bound views after mapBindings has found them.
        this.root.setTag(null);
        this.cardSecurityCheck.setTag(null);
        this.cardPrimary.setTag(null);
        this.cardSecondary.setTag(null);
        this.cardWriteSecure.setTag(null);
        this.cardProviderStatus.setTag(null);

        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x400 overlaps every block mask, so the first pass reads and registers all nine
            // LiveData fields.
            this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean bShowPrimary = false;
        boolean providerOptionsEnabled = false, providerOutOfDate = false, hidden = false, providerLock = false, secure = false;
        String secureTitle = null, secureSubtitle = null, writeSecureWarning = null, providerOutOfDateMsg = null;
        int securityCheckVisibility1 = 0, secondaryVisibility1 = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same model. With no model, each LiveData
        // is null and each value falls back to false.
        RequirementsViewModel universalViewModel_ = this.universalViewModel;
        androidx.lifecycle.MutableLiveData liveData;
        // 0x7FF covers bits 0x1 through 0x400, so any recorded change enters this phase.
        if ((0x7FFL & dirtyFlags) != 0) {
            // Each mask is the field's own bit plus 0x600, so a new model (0x200) or a full rebind
            // (0x400) reruns every block. Example: a change to field 3 leaves 0x8 set, which
            // matches only the 0x608 block.
            if ((dirtyFlags & 0x601L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.writeSecureGranted : null;
                // Observes the LiveData under local id 0, replacing any earlier registration for
                // that id, so a later change returns to onFieldChange as case 0. A null LiveData
                // drops the registration, and LiveData is observed only while the binding has a
                // lifecycle owner.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox maps a missing LiveData or a null value to false.
                secure = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.useProviderPackage : null;
                updateLiveDataRegistration(1, liveData);
                bShowPrimary = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x602L) != 0L) {
                    if (bShowPrimary) {
                        dirtyFlags = dirtyFlags | 4210688L;
                    } else {
                        dirtyFlags = dirtyFlags | 2105344L;
                    }
                }
                // Picks between two command strings and two permission descriptions by
                // useProviderPackage; with no model, the adb_command pair is used.
                secureTitle = bShowPrimary ?
                        this.cardWriteSecure.getResources().getString(R.string.adb_command_for_provider_package) :
                        this.cardWriteSecure.getResources().getString(R.string.adb_command);
                secureSubtitle = bShowPrimary ?
                        this.cardWriteSecure.getResources().getString(R.string.requirements_write_secure_provider_perm) :
                        this.cardWriteSecure.getResources().getString(R.string.requirements_write_secure_perm);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.showWriteSecureWarning : null;
                updateLiveDataRegistration(2, liveData);
                providerLock = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (providerLock) {
                        dirtyFlags = dirtyFlags | 1048576L;
                    } else {
                        dirtyFlags = dirtyFlags | 524288L;
                    }
                }
                // The warning text stays null unless showWriteSecureWarning is true, so
                // setRequirementWarning below receives null in every other case.
                if (providerLock) {
                    writeSecureWarning = this.cardWriteSecure.getResources().getString(R.string.requirements_provider_write_secure_warn);
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.secondaryRequirementMet : null;
                updateLiveDataRegistration(3, liveData);
                providerOutOfDate = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.showProviderOutdatedWarning : null;
                updateLiveDataRegistration(4, liveData);
                boolean warn = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x610L) != 0) {
                    if (warn) {
                        dirtyFlags = dirtyFlags | 262144L;
                    } else {
                        dirtyFlags = dirtyFlags | 131072L;
                    }
                }
                // Same pattern for the outdated-provider warning: a false or missing value yields
                // null text on cardSecurityCheck.
                providerOutOfDateMsg = warn ? this.cardSecurityCheck.getResources().getString(R.string.requirements_provider_out_of_date) : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.primaryVisible : null;
                updateLiveDataRegistration(5, liveData);
                boolean granted = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x620L) != 0) {
                    if (granted) {
                        dirtyFlags = dirtyFlags | 4096L;
                    } else {
                        dirtyFlags = dirtyFlags | 2048L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a false or missing primaryVisible
                // hides cardPrimary.
                secondaryVisibility1 = granted ? 0 : 8;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.secondaryVisible : null;
                updateLiveDataRegistration(6, liveData);
                boolean bShowSecondary_ = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (bShowSecondary_) {
                        dirtyFlags = dirtyFlags | 65536L;
                    } else {
                        dirtyFlags = dirtyFlags | 32768L;
                    }
                }
                // Same mapping for secondaryVisible, which drives the visibility of cardSecondary.
                securityCheckVisibility1 = bShowSecondary_ ? 0 : 8;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.securityCheckPending : null;
                updateLiveDataRegistration(7, liveData);
                boolean showSecondary = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // The card state is the inverse of securityCheckPending: pending true gives false,
                // and a missing value gives true.
                hidden = ViewDataBinding.safeUnbox(!showSecondary);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                liveData = universalViewModel_ != null ? universalViewModel_.providerStatusOk : null;
                updateLiveDataRegistration(8, liveData);
                providerOptionsEnabled = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            }
        }
        // Each setter runs under the mask of the block that computed its value. When that block
        // was skipped, the local still holds its default and would overwrite the card's current
        // state.
        if ((0x610L & dirtyFlags) != 0) {
            this.cardSecurityCheck.setRequirementWarning(providerOutOfDateMsg);
        }
        if ((0x680L & dirtyFlags) != 0) {
            this.cardSecurityCheck.setRequirementState(hidden);
        }
        if ((0x620L & dirtyFlags) != 0) {
            this.cardPrimary.setVisibility(secondaryVisibility1);
        }
        if ((0x640L & dirtyFlags) != 0) {
            this.cardSecondary.setVisibility(securityCheckVisibility1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.cardSecondary.setRequirementState(providerOutOfDate);
        }
        // Both texts come from the useProviderPackage block and are set together.
        if ((dirtyFlags & 0x602L) != 0) {
            this.cardWriteSecure.setRequirementDescription(secureSubtitle);
            this.cardWriteSecure.setRequirementDetails(secureTitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.cardWriteSecure.setRequirementWarning(writeSecureWarning);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.cardWriteSecure.setRequirementState(secure);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.cardProviderStatus.setRequirementState(providerOptionsEnabled);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        androidx.lifecycle.MutableLiveData liveData;
        // Local id n marks bit 1 << n in each case: ids 0 to 7 go to the handlers below, 8 is
        // handled inline, and any other id returns false. Only fieldId 0, a change of the
        // LiveData's value, counts.
        switch (localFieldId) {
            case 0:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelSecure(fieldId);
            case 1:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelProvider(fieldId);
            case 2:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelWarning(fieldId);
            case 3:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelOutdated(fieldId);
            case 4:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelReady(fieldId);
            case 5:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelGranted(fieldId);
            case 6:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelPending(fieldId);
            case 7:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelHidden(fieldId);
            case 8:
                liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    /**
     * Local id 2, showWriteSecureWarning: bit 0x4 reruns the 0x604 block, which sets the
     * write-secure warning.
     */
    public final boolean onChangeViewModelWarning(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Local id 1, useProviderPackage: bit 0x2 reruns the 0x602 block, which picks the write-secure
     * texts.
     */
    public final boolean onChangeViewModelProvider(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Local id 7, securityCheckPending: bit 0x80 reruns the 0x680 block.
     */
    public final boolean onChangeViewModelHidden(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Local id 4, showProviderOutdatedWarning: bit 0x10 reruns the 0x610 block.
     */
    public final boolean onChangeViewModelReady(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Local id 5, primaryVisible: bit 0x20 reruns the 0x620 block.
     */
    public final boolean onChangeViewModelGranted(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Local id 6, secondaryVisible: bit 0x40 reruns the 0x640 block.
     */
    public final boolean onChangeViewModelPending(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Local id 3, secondaryRequirementMet: bit 0x8 reruns the 0x608 block.
     */
    public final boolean onChangeViewModelOutdated(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Local id 0, writeSecureGranted: bit 0x1 reruns the 0x601 block.
     */
    public final boolean onChangeViewModelSecure(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x400; every block mask contains that bit, so no
                // pending change is dropped.
                this.dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // A new model sets 0x200, which matches every block, so all nine LiveData fields are
        // re-read and registered on the new instance. notifyPropertyChanged tells this binding's
        // property listeners that the variable changed. Any other variable id returns false.
        if (com.gardelia.settings.database.editor.BR.universalViewModel == variableId) {
            this.universalViewModel = (RequirementsViewModel) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(com.gardelia.settings.database.editor.BR.universalViewModel);
            requestRebind();
            return true;
        }
        return false;
    }
}
