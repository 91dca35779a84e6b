/*
 * Assigns dependencies into the fields of two background download workers, one static setter per
 * dependency. The overloads share names and are picked by the worker type passed first; the
 * offline worker takes six dependencies and the electronic worker four. No argument is checked for
 * null.
 */
package unnamed;

import co.taltevio.mloterija.bg.services.DownloadElectronicTicketsWork;
import co.taltevio.mloterija.bg.services.DownloadOfflineTicketsWork;

public final class DownloadWorkInjector {

    public static void injectApiService(DownloadOfflineTicketsWork downloadOfflineTicketsWork, ApiService instance) {
        downloadOfflineTicketsWork.api = instance;
    }

    public static void injectStorage(DownloadOfflineTicketsWork downloadOfflineTicketsWork, PurseProvider instance) {
        downloadOfflineTicketsWork.purseProvider = instance;
    }

    public static void injectSettings(DownloadOfflineTicketsWork downloadOfflineTicketsWork, OfflineTicketQueue settingsPreferences) {
        downloadOfflineTicketsWork.offlineTicketQueue = settingsPreferences;
    }

    public static void injectOfflineMapper(DownloadOfflineTicketsWork downloadOfflineTicketsWork, ReceiptStore offlineMapper) {
        downloadOfflineTicketsWork.receiptStore = offlineMapper;
    }

    public static void injectScheduler(DownloadOfflineTicketsWork downloadOfflineTicketsWork, SchedulerProvider offlineChecker) {
        downloadOfflineTicketsWork.scheduler = offlineChecker;
    }

    public static void injectTicketRepository(DownloadOfflineTicketsWork downloadOfflineTicketsWork, TicketRepository instance) {
        downloadOfflineTicketsWork.ticketRepository = instance;
    }

    /**
     * These four overloads target the electronic worker; there are no settings or scheduler
     * setters for it here.
     */
    public static void injectApiService(DownloadElectronicTicketsWork downloadElectronicTicketsWork, ApiService instance) {
        downloadElectronicTicketsWork.api = instance;
    }

    public static void injectStorage(DownloadElectronicTicketsWork downloadElectronicTicketsWork, PurseProvider instance) {
        downloadElectronicTicketsWork.purseProvider = instance;
    }

    public static void injectOfflineMapper(DownloadElectronicTicketsWork downloadElectronicTicketsWork, ReceiptStore offlineMapper) {
        // Unlike the offline overload, this one stores the ReceiptStore in the connectivity field.
        downloadElectronicTicketsWork.connectivity = offlineMapper;
    }

    public static void injectTicketRepository(DownloadElectronicTicketsWork downloadElectronicTicketsWork, TicketRepository instance) {
        downloadElectronicTicketsWork.ticketRepository = instance;
    }
}
