package unnamed;

import android.location.Location;

import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Paying at a point of sale: the tickets with their prices and the code that the shop's scanner
 * reads (issued by the backend for the tickets sent), and the point of sale nearest to the user.
 */
public class NearestPosPresenter extends BasePresenter {

    public final NearestPosView view;
    public final ApiService apiService;
    public final MarkerIconCache markerIcons;
    public final ErrorListener errorListener;

    public Single<List<LocationItem>> pointsOfSale;
    public String paymentCode;
    public Location location;
    public LocationItem nearest;

    public NearestPosPresenter(NearestPosView view, ApiService apiService, MarkerIconCache markerIcons,
                               ErrorListener errorListener, SchedulerProvider schedulerProvider) {
        this.view = view;
        this.apiService = apiService;
        this.markerIcons = markerIcons;
        this.errorListener = errorListener;
        this.schedulerProvider = schedulerProvider;
    }

    public void setTickets(List<PaymentTicket> tickets) {
        refreshTickets(tickets, false);
    }

    /** Prices the tickets and shows their code; a refresh asks the backend for a new code. */
    public void refreshTickets(List<PaymentTicket> tickets, Boolean refresh) {
        // The code issued earlier is reused unless a refresh is asked for or none has been issued
        // yet. Otherwise the tickets are turned into a request body and sent for a new code. The
        // body is built inside fromCallable, so a failure there reaches the error branch.
        Single<String> code = paymentCode != null && !refresh
                ? Single.just(paymentCode) : Single.fromCallable(() -> PaymentUseCaseImpl.body(tickets)).flatMap(apiService::getPosPaymentCode);
        // The old barcode stays hidden until prices and code have both arrived.
        view.hideBarcode();
        // Prices and code are fetched together. If either fails, nothing is shown and the error
        // goes to ErrorHandler.
        compositeDisposable.add(Single.zip(apiService.getTicketPrices(), code, (TicketPrices prices, String issued) -> {
                    // Stored before the view updates, so later calls without refresh reuse this
                    // code.
                    paymentCode = issued;
                    return new TicketWinningsCalculator(prices);
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(calculator -> {
                    // The refresh spinner stops on success and on failure alike.
                    view.hideRefreshing();
                    view.showTickets(tickets, calculator);
                    view.showBarcode(paymentCode);
                    view.showDistanceText(paymentCode);
                }, e -> {
                    // The spinner stops here too, so a failed refresh does not leave it spinning.
                    view.hideRefreshing();
                    ErrorHandler.handle(e, errorListener);
                }));
    }

    /** Until a location is known, the map shows every point of sale. */
    public void onLocationDisabled() {
        loadPointsOfSale(items -> {
            List<LocationClusterItem> clusterItems = new ArrayList<>();
            for (LocationItem item : items) {
                clusterItems.add(clusterItem(item));
            }
            view.onItemsLoaded(clusterItems);
        });
    }

    /** Finds the point of sale nearest to the location; without a location there is none. */
    public void setLocation(Location location) {
        this.location = location;
        if (location == null) {
            nearest = null;
            view.showAddressPlaceholder();
            return;
        }
        loadPointsOfSale(items -> {
            // Reset on every load, so no earlier location's result survives. With no points of
            // sale it stays null and the empty message shows.
            nearest = null;
            for (LocationItem item : items) {
                float distance = item.calculateDistance(location);
                // The comparison is strict, so on equal distances the earlier point of sale is
                // kept.
                if (nearest == null || distance < nearest.getDistanceFromUser()) {
                    nearest = item;
                }
            }
            if (nearest == null) {
                view.showEmptyMessage();
            } else {
                view.onItemSelected(clusterItem(nearest));
                view.showStatus(nearest.getTitle(), nearest.getAddress());
                view.showDistance(nearest.getDistanceFromUser());
            }
        });
    }

    /** Navigation to the nearest point of sale. */
    public void searchRequested() {
        // Does nothing until setLocation has found a point of sale.
        if (nearest != null) {
            view.navigateTo(nearest.getLatitude(), nearest.getLongitude());
        }
    }

    /** The points of sale are loaded once and shared by the map and the nearest search. */
    public final void loadPointsOfSale(io.reactivex.functions.Consumer<List<LocationItem>> onLoaded) {
        // cache() fetches once and replays the list to every later subscriber, so the map and the
        // nearest search share one request.
        if (pointsOfSale == null) {
            pointsOfSale = apiService.getPointsOfSale(null).cache();
        }
        compositeDisposable.add(pointsOfSale
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(onLoaded, e -> {
                    // Dropped on failure because the cached Single would replay the error to every
                    // later caller; the next call fetches again.
                    pointsOfSale = null;
                    ErrorHandler.handle(e, errorListener);
                }));
    }

    public final LocationClusterItem clusterItem(LocationItem item) {
        // The marker icon is chosen by the point of sale's type.
        return new LocationClusterItem(item, item.getTitle(), item.getAddress(), markerIcons.getIcon(item.getType()));
    }
}
