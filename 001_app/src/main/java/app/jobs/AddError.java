package app.jobs;

/**
 * Why an add or an import failed. AddFailure holds it as an int (the enum unboxed by R8): ordinal + 1, 0 for none.
 * InsertSettingJob gives 1 for a key that is already in the table, ImportSettingsJob 2 when the tables could not be
 * written (the details screen shows the permission help for it).
 */
public enum AddError {
    ALREADY_EXISTS,
    NOT_PERMITTED;

    public static AddError of(int error) {
        return error == 0 ? null : values()[error - 1];
    }
}
