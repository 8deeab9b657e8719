/*
 * Immutable snapshot of six independent permission flags, each telling whether a particular grant
 * or setup step is still needed. The constructor stores the flags as given. equals compares all
 * six, and hashCode folds them in declaration order with a factor of 31, so two checks that differ
 * in any flag compare unequal.
 */
package app.jobs;

public final class NeededPermissionsCheck {
    public final boolean writeSettingsNeeded;
    public final boolean writeSecureSettingsNeeded;
    public final boolean pkgProviderNeeded;
    public final boolean notEditablePermissionIssue;
    public final boolean providerWriteSecureSettingsNeeded;
    public final boolean shizukuPermissionNeeded;

    /**
     * All six parameters are booleans of the same type, so swapping two at a call site still
     * compiles; keep this exact order.
     */
    public NeededPermissionsCheck(boolean writeSettingsNeeded, boolean writeSecureSettingsNeeded, boolean pkgProviderNeeded, boolean notEditablePermissionIssue, boolean providerWriteSecureSettingsNeeded, boolean shizukuPermissionNeeded) {
        this.writeSettingsNeeded = writeSettingsNeeded;
        this.writeSecureSettingsNeeded = writeSecureSettingsNeeded;
        this.pkgProviderNeeded = pkgProviderNeeded;
        this.notEditablePermissionIssue = notEditablePermissionIssue;
        this.providerWriteSecureSettingsNeeded = providerWriteSecureSettingsNeeded;
        this.shizukuPermissionNeeded = shizukuPermissionNeeded;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeededPermissionsCheck)) {
            return false;
        }
        NeededPermissionsCheck neededPermissionsCheck = (NeededPermissionsCheck) other;
        return this.writeSettingsNeeded == neededPermissionsCheck.writeSettingsNeeded && this.writeSecureSettingsNeeded == neededPermissionsCheck.writeSecureSettingsNeeded && this.pkgProviderNeeded == neededPermissionsCheck.pkgProviderNeeded && this.notEditablePermissionIssue == neededPermissionsCheck.notEditablePermissionIssue && this.providerWriteSecureSettingsNeeded == neededPermissionsCheck.providerWriteSecureSettingsNeeded && this.shizukuPermissionNeeded == neededPermissionsCheck.shizukuPermissionNeeded;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: if only writeSettingsNeeded is true, the steps give 31, 961, 29791, 923521 and
        // 28629151, and adding a false shizuku flag leaves 28629151; if only
        // shizukuPermissionNeeded is true, the result is 1.
        int hash = (this.writeSettingsNeeded ? 1 : 0) * 31;
        hash = (hash + (this.writeSecureSettingsNeeded ? 1 : 0)) * 31;
        hash = (hash + (this.pkgProviderNeeded ? 1 : 0)) * 31;
        hash = (hash + (this.notEditablePermissionIssue ? 1 : 0)) * 31;
        hash = (hash + (this.providerWriteSecureSettingsNeeded ? 1 : 0)) * 31;
        return hash + (this.shizukuPermissionNeeded ? 1 : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The first three flags are printed with an is prefix, so the log labels differ from the
        // field names.
        return "NeededPermissionsCheck(isWriteSettingsNeeded=" + this.writeSettingsNeeded + ", isWriteSecureSettingsNeeded=" + this.writeSecureSettingsNeeded + ", isPkgProviderNeeded=" + this.pkgProviderNeeded + ", notEditablePermissionIssue=" + this.notEditablePermissionIssue + ", providerWriteSecureSettingsNeeded=" + this.providerWriteSecureSettingsNeeded + ", shizukuPermissionNeeded=" + this.shizukuPermissionNeeded + ")";
    }
}
