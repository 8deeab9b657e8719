/*
 * Immutable pairing of a settings list with an event object; the event is null-checked but the
 * list is not.
 */
package app.jobs;

import common.Intrinsics;

import java.util.List;

public final class SettingsUiModel {
    public final Object event;
    public final List settings;

    public SettingsUiModel(Object event, List settings) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.settings = settings;
        this.event = event;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsUiModel)) {
            return false;
        }
        SettingsUiModel settingsUiModel = (SettingsUiModel) obj;
        return Intrinsics.areEqual(this.settings, settingsUiModel.settings) && Intrinsics.areEqual(this.event, settingsUiModel.event);
    }

    public final int hashCode() {
        // Example: a settings hash of 2 and an event hash of 5 give 2 * 31 + 5 = 67; a null
        // settings list throws here.
        return this.event.hashCode() + (this.settings.hashCode() * 31);
    }

    public final String toString() {
        return "SettingsUiModel(settings=" + this.settings + ", event=" + this.event + ")";
    }
}
