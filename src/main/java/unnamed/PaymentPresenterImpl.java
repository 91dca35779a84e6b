/*
 * Presenter that runs PaymentUseCase.pay on the io scheduler and handles the result on the ui
 * scheduler, showing progress before the call and an info message on success. The observer is a
 * BaseDisposableObserver given the compositeDisposable, the error listener and the view, so
 * failures are handled there.
 */
package unnamed;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.network.models.balance.BalanceResponse;

import java.util.List;

/** Pays the tickets, then tells the user the payment went through; errors go to the error listener. */
public final class PaymentPresenterImpl extends BasePresenter implements PaymentPresenter {
    public final DepositWebView view;
    public final PaymentUseCase paymentUseCase;
    public final StringProvider strings;
    public final ErrorListener errorListener;

    public PaymentPresenterImpl(DepositWebView view, PaymentUseCase paymentUseCase, StringProvider strings,
                                ErrorListener errorListener, SchedulerProvider schedulers) {
        this.view = view;
        this.paymentUseCase = paymentUseCase;
        this.strings = strings;
        this.errorListener = errorListener;
        // schedulerProvider is not declared in this class, so it is the inherited field, and it is
        // set here before start can use it.
        this.schedulerProvider = schedulers;
    }

    @Override
    public void start(String username, String password, List<PaymentTicket> tickets) {
        view.showProgress();
        paymentUseCase.pay(username, password, tickets)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(new BaseDisposableObserver<BalanceResponse>(compositeDisposable, errorListener, view) {
                    @Override
                    public void onSuccess(BalanceResponse balance) {
                        // The outer-class qualifier reaches the presenter's view from inside the
                        // anonymous observer.
                        PaymentPresenterImpl.this.view.hideProgress();
                        PaymentPresenterImpl.this.view.showMessage(strings.get(R.string.payment_successful), MessageType.INFO);
                    }
                });
    }
}
