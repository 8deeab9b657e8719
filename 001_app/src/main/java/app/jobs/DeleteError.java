package app.jobs;

/**
 * Why a delete failed. DeleteFailure holds it as an int (the enum unboxed by R8): ordinal + 1, 0 for none;
 * DeleteSettingJob gives 1 with the exception's message.
 */
public enum DeleteError {
    FAILED;

    public static DeleteError of(int error) {
        return error == 0 ? null : values()[error - 1];
    }
}
