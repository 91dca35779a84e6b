/*
 * Lists what the pay-at-point-of-sale screen can be told to show: the tickets priced by a
 * TicketWinningsCalculator, a barcode or its absence, the nearest point of sale's status, distance
 * and navigation target, and the map items.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import java.util.List;

/** The pay-at-a-point-of-sale screen: the tickets, their barcode and the nearest point of sale. */
public interface NearestPosView extends BaseView {
    void showEmptyMessage();

    void showTickets(List<PaymentTicket> tickets, TicketWinningsCalculator calculator);

    void showDistanceText(String distance);

    void showDistance(double distance);

    void showAddressPlaceholder();

    void showStatus(String status, String date);

    void showBarcode(String barCode);

    void hideBarcode();

    /**
     * Coordinates are boxed Float, so null can be passed for either.
     */
    void navigateTo(Float latitude, Float longitude);

    /**
     * Receives the map's cluster items, each already holding its marker icon.
     */
    void onItemsLoaded(List<LocationClusterItem> clusterItems);

    void onItemSelected(LocationClusterItem item);

    void hideRefreshing();
}
