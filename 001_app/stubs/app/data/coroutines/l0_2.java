/*
 * Stand-in for the obfuscated name `app.data.coroutines.l0_2`, under which the recovered code builds Room's
 * RoomOpenHelper.ValidationResult.
 */
package app.data.coroutines;

import androidx.room.RoomOpenHelper;

public class l0_2 extends RoomOpenHelper.ValidationResult {
    public l0_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}
