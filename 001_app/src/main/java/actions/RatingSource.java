package actions;

/**
 * The empty action of a notice whose button only closes it: kinds 5 and 6 are the save and delete error
 * notices of the backup drawer. The notice hides itself when its button is tapped, so run does nothing.
 */
public final class RatingSource implements Runnable {
    public final int kind;

    public RatingSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
    }
}
