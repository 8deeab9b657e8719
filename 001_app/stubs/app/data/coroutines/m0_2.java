/*
 * Stand-in for the obfuscated name `app.data.coroutines.m0_2`, under which the recovered code builds Room's
 * RoomOpenHelper.
 */
package app.data.coroutines;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public class m0_2 extends RoomOpenHelper {
    public m0_2(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
