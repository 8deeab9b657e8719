package app.jobs;

/**
 * Result of a delete that the settings repository wrapper emits on its state flow: DeleteSuccess or DeleteFailure
 * (with its DeleteError). Sealed in the program: only those classes implement it.
 */
public interface DeleteResult {
}
