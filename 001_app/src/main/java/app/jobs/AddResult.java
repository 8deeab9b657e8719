package app.jobs;

/**
 * Result of an add or an import that the settings repository emits on its state flow: AddFailure (with its
 * AddError) or ClearFailure. Sealed in the program: only those classes implement it.
 */
public interface AddResult {
}
