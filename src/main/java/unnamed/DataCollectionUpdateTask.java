/*
 * Applies a new default data-collection setting on the owner's service. It logs when that default
 * was already set or when the effective state and the default look inconsistent, then notifies the
 * owner.
 */
package unnamed;

public final class DataCollectionUpdateTask implements Runnable {
    public final AnalyticsSettings owner;
    public final boolean isEnabled;

    public DataCollectionUpdateTask(AnalyticsSettings owner, boolean isEnabled) {
        this.owner = owner;
        this.isEnabled = isEnabled;
    }

    @Override
    public final void run() {
        // Both values are read before the change so the checks below can compare against them.
        boolean wasEnabled = this.owner.service.isCollectionEnabled();
        boolean previousDefault = this.owner.service.isDefaultCollectionEnabled();
        this.owner.service.setDefaultCollectionEnabled(this.isEnabled);
        if (previousDefault == this.isEnabled) {
            this.owner.service.getLogger().debug().log("Default data collection state already set to", this.isEnabled);
        }

        // Warns when the effective state did not change or does not match the new default. For
        // example, going from false with a new default of true gives no warning only if collection
        // now reads true.
        if (this.owner.service.isCollectionEnabled() == wasEnabled
                || this.owner.service.isCollectionEnabled() != this.owner.service.isDefaultCollectionEnabled()) {
            this.owner.service.getLogger().warn().log("Default data collection is different than actual status", this.isEnabled, wasEnabled);
        }

        AnalyticsSettings.onCollectionStateChanged(this.owner);
    }
}
