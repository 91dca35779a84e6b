/*
 * Declares the inject call that fills a DownloadOfflineTicketsWork instance's injected members.
 */
package unnamed;

import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;

public interface DownloadOfflineTicketsWorkSubcomponent {
    void inject(DownloadOfflineTicketsWork work);
}
