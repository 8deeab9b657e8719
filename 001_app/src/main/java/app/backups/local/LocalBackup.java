/*
 * A value object for one Backups row: id, name and date, each passed to c_2.J before being stored,
 * plus an optional settings map. equals hands each of the four field pairs to c_2.g and returns
 * true only if every call does. hashCode mixes the same four fields, with a null map counting as
 * 0.
 */
package app.backups.local;

import java.util.Date;
import java.util.Map;

import a9.c_2;

public final class LocalBackup {
    public final String backupId;
    public final Date date;
    public final String name;
    public final Map settings;

    public LocalBackup(String id, String name, Date date, Map settings) {
        c_2.J(id, "id");
        c_2.J(name, "name");
        c_2.J(date, "date");
        this.backupId = id;
        this.name = name;
        this.date = date;
        this.settings = settings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalBackup)) {
            return false;
        }
        LocalBackup localBackup = (LocalBackup) obj;
        if (!c_2.g(this.backupId, localBackup.backupId) || !c_2.g(this.name, localBackup.name) || !c_2.g(this.date, localBackup.date) || !c_2.g(this.settings, localBackup.settings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This combines the fields with a multiplier of 31 in int arithmetic, so overflow wraps.
        // With hashes a, b and c for id, name and date, the result is ((a*31 + b)*31 + c)*31 plus
        // the map's hash.
        int m = (((this.backupId.hashCode() * 31 + this.name.hashCode()) * 31) + this.date.hashCode()) * 31;
        Map map = this.settings;
        return m + (map == null ? 0 : map.hashCode());
    }

    public final String toString() {
        return "LocalBackup(id=" + this.backupId + ", name=" + this.name + ", date=" + this.date + ", settings=" + this.settings + ")";
    }

    /**
     * The local row for a backup read from the cloud: its id, name and settings, dated now (the
     * cloud keeps no date).
     */
    public static LocalBackup toStorageMetadata(app.backup2.BackupData backup) {
        return new LocalBackup(backup.getId(), backup.getName(), new Date(), backup.getSettings());
    }
}
