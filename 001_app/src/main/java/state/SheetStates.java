package state;

/**
 * States of the backup drawer's sandwich: closed (progress 0), open (progress 1) and settling in between.
 * The drawer keeps a state as its ordinal plus one, so 0 is never a state; ordinal maps it back.
 */
public enum SheetStates {
    CLOSED,
    OPEN,
    SETTLING;

    public static int ordinal(int state) {
        return state - 1;
    }
}
