/*
 * Stand-in for the invented name `app.compat.RateConfig`, under which app.settings.RateAppManager names
 * RateThisApp's Config (not served here): the days since install, and the launches, before the prompt shows.
 */
package app.compat;

public final class RateConfig {
    public final int installDays;
    public final int launchTimes;

    public RateConfig(int installDays, int launchTimes) {
        this.installDays = installDays;
        this.launchTimes = launchTimes;
    }
}
