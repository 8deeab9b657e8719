/*
 * Builds a table from ordinal to case number once, at class load: ordinal 0 gives 2, 1 gives 1,
 * and 2 gives 3.
 */
package app.backup.jobs;

/**
 * Switch mapping from enum ordinals to case numbers
 */
public abstract class BackupTypeMappings {
    /**
     * Indexed by ordinal; an ordinal of 3 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ordinalMap;

    static {
        int[] iArr = new int[3];

        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError unused) {
        }

        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }

        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }

        ordinalMap = iArr;
    }
}
