/*
 * Declares the inject call that fills a DownloadElectronicTicketsWork instance's injected members.
 */
package unnamed;

import co.taltevio.mloterija.bg.services.DownloadElectronicTicketsWork;

public interface DownloadElectronicTicketsWorkSubcomponent {
    void inject(DownloadElectronicTicketsWork work);
}
