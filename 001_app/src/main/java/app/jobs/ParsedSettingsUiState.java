/*
 * Immutable UI state pairing a non-null set of parsed settings with a loading flag.
 */
package app.jobs;

import common.Intrinsics;

import java.util.Set;

public final class ParsedSettingsUiState {
    public final boolean loading;
    public final Set settings;

    public ParsedSettingsUiState(Set settings, boolean loading) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
        this.loading = loading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedSettingsUiState)) {
            return false;
        }
        ParsedSettingsUiState parsedSettingsUiState = (ParsedSettingsUiState) obj;
        return Intrinsics.areEqual(this.settings, parsedSettingsUiState.settings) && this.loading == parsedSettingsUiState.loading;
    }

    public final int hashCode() {
        // Example: a settings hash of 10 with loading true gives 10 * 31 + 1 = 311; with loading
        // false it gives 310.
        int hashCode = this.settings.hashCode() * 31;
        int loadingHash = this.loading ? 1 : 0;
        return hashCode + loadingHash;
    }

    public final String toString() {
        return "ParsedSettingsUiState(settings=" + this.settings + ", loading=" + this.loading + ")";
    }
}
