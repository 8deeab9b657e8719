package app.container;

import app.rating.RatePrompt;
import app.settings.RateAppManager;

/**
 * The rating prompt's callback (RatePrompt.callback), set by RateAppManager.launchReview (kind 20): whichever
 * button closes the local dialog, the caller's onDialogFinished runs.
 */
public final class AppContainer implements RatePrompt.Callback {
    public final RateAppManager manager;
    public final Runnable onDialogFinished;
    public final int kind;

    public AppContainer(RateAppManager manager, Runnable onDialogFinished, int kind) {
        this.manager = manager;
        this.onDialogFinished = onDialogFinished;
        this.kind = kind;
    }

    @Override
    public void onYesClicked() {
        onDialogFinished.run();
    }

    @Override
    public void onNoClicked() {
        onDialogFinished.run();
    }

    @Override
    public void onCancelClicked() {
        onDialogFinished.run();
    }
}
