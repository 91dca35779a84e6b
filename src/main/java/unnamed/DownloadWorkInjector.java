package unnamed;

import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;

/**
 * Each method stores its argument directly on the work object's field. There is no null check and
 * no copy.
 */
public final class DownloadWorkInjector {

    public static void injectApiService(DownloadOfflineTicketsWork downloadOfflineTicketsWork, ApiService instance) {
        downloadOfflineTicketsWork.api = instance;
    }

    public static void injectStorage(DownloadOfflineTicketsWork downloadOfflineTicketsWork, PurseProvider instance) {
        downloadOfflineTicketsWork.storage = instance;
    }

    public static void injectSettings(DownloadOfflineTicketsWork downloadOfflineTicketsWork, SettingsPreferences settingsPreferences) {
        downloadOfflineTicketsWork.settingsPreferences = settingsPreferences;
    }

    /**
     * The ReceiptStore is stored in the offlineMapper field.
     */
    public static void injectOfflineMapper(DownloadOfflineTicketsWork downloadOfflineTicketsWork, ReceiptStore offlineMapper) {
        downloadOfflineTicketsWork.offlineMapper = offlineMapper;
    }

    /**
     * The ActivityScope argument is stored in the scheduler field.
     */
    public static void injectScheduler(DownloadOfflineTicketsWork downloadOfflineTicketsWork, ActivityScope offlineChecker) {
        downloadOfflineTicketsWork.scheduler = offlineChecker;
    }

    public static void injectTicketRepository(DownloadOfflineTicketsWork downloadOfflineTicketsWork, TicketRepository instance) {
        downloadOfflineTicketsWork.ticketRepository = instance;
    }

}
