/*
 * Supplies the SQL and the parameter binding for three insert statements, picked by the kind given
 * at construction. Kinds 0 and 1 write a LocalBackup into Backups, replacing or skipping a row
 * whose id already exists. Any other kind writes a ParameterRecord into ParametersHistory and
 * aborts on a conflict. The entry point e casts the object to the kind's entity type and binds its
 * fields to the placeholders in the column order given in b. For backups the dao must be a
 * BackupsDaoImpl, because binding casts it to reach the date and settings converters.
 */
package app.backups.local;

import java.util.Date;
import java.util.Map;

import app.converters.Converter;
import com.gardelia.settings.database.editor.data.model.ParameterRecord;
import app.settings.AppUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.coroutines.j0_2;
import app.data.coroutines.l_2;

// BackupInsertAdapter.java — multi-variant (adapter)
// variants: 0:INSERT_OR_REPLACE, 1:INSERT_OR_IGNORE, 2:INSERT_OR_ABORT

public final class BackupInsertAdapter extends l_2 {
    /**
     * Typed as Object, but cast to BackupsDaoImpl when a backup is bound. The ParametersHistory
     * kind never reads it.
     */
    public final Object dao;

    public BackupInsertAdapter(Object dao, j0_2 database, int kind) {
        super(database);
        this.kind = kind;
        this.dao = dao;
    }
    public final int kind;

    @Override
    public final String b() {
        switch (kind) {
            case 0: {
                return "INSERT OR REPLACE INTO `Backups` (`id`,`name`,`date`,`settings`) VALUES (?,?,?,?)";
            }
            case 1: {
                return "INSERT OR IGNORE INTO `Backups` (`id`,`name`,`date`,`settings`) VALUES (?,?,?,?)";
            }
            default: {
                // nullif(?, 0) turns a bound id of 0 into NULL, so the AUTOINCREMENT column
                // assigns the next id. For example, id 0 gets a fresh id, while id 5 is written as
                // 5. The unique index on key, tableName and value, created by BackupsOpenDelegate,
                // makes a repeated triple abort this insert.
                return "INSERT OR ABORT INTO `ParametersHistory` (`id`,`key`,`tableName`,`value`,`changesCounter`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        }
    }

    /**
     * Binds id, name, date and settings to placeholders 1 to 4. The two branches are identical, so
     * kinds 0 and 1 bind the same way and differ only in the conflict clause of their SQL.
     */
    public final void bindBackup(SupportSQLiteStatement statement, LocalBackup entity) {
        int kind = this.kind;
        Object dao = this.dao;
        switch (kind) {
            case 0: {
                String str = entity.backupId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = entity.name;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                Converter converter = ((BackupsDaoImpl) dao).dateConverter;
                converter.getClass();
                Date date = entity.date;
                // The date is stored as epoch milliseconds from Date.getTime(). A date whose
                // getTime() is 1700 is bound as the long 1700, and a null date binds NULL.
                Long valueOf = date != null ? Long.valueOf(date.getTime()) : null;
                if (valueOf == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, valueOf.longValue());
                }
                Map map = entity.settings;
                // Settings are written as the JSON text from AppUtils.mapToJson. A null map leaves
                // j null and binds NULL, which the nullable settings column accepts.
                String j = null;
                if (map != null) {
                    Converter converter2 = ((BackupsDaoImpl) dao).settingsConverter;
                    converter2.getClass();
                    j = AppUtils.mapToJson(map);
                }
                if (j == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, j);
                    return;
                }
            }
            default: {
                String str3 = entity.backupId;
                if (str3 == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str3);
                }
                String str4 = entity.name;
                if (str4 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str4);
                }
                Converter converter3 = ((BackupsDaoImpl) dao).dateConverter;
                converter3.getClass();
                Date date2 = entity.date;
                Long valueOf2 = date2 != null ? Long.valueOf(date2.getTime()) : null;
                if (valueOf2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, valueOf2.longValue());
                }
                Map map2 = entity.settings;
                String j2 = null;
                if (map2 != null) {
                    Converter converter4 = ((BackupsDaoImpl) dao).settingsConverter;
                    converter4.getClass();
                    j2 = AppUtils.mapToJson(map2);
                }
                if (j2 == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, j2);
                    return;
                }
            }
        }
    }

    /**
     * The caller must pass a LocalBackup for kinds 0 and 1 and a ParameterRecord for any other
     * kind; otherwise the cast throws ClassCastException.
     */
    public final void e(SupportSQLiteStatement statement, Object obj) {
        switch (kind) {
            case 0: {
                bindBackup(statement, (LocalBackup) obj);
                return;
            }
            case 1: {
                bindBackup(statement, (LocalBackup) obj);
                return;
            }
            default: {
                ParameterRecord parameterRecord = (ParameterRecord) obj;
                // The id is bound as a plain long, and the nullif in the SQL decides whether it is
                // kept or replaced by a fresh one.
                statement.bindLong(1, parameterRecord.id);
                String str9 = parameterRecord.key;
                if (str9 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str9);
                }
                String str10 = parameterRecord.tableName;
                if (str10 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str10);
                }
                String str11 = parameterRecord.value;
                if (str11 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str11);
                }
                statement.bindLong(5, parameterRecord.changesCounter);
                return;
            }
        }
    }
}
