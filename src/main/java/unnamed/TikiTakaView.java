package unnamed;

import android.util.SparseArray;

/** The Tiki-Taka ticket screen: a row's multiplicators with their price coefficients. */
public interface TikiTakaView extends PaymentTicketView {
    /**
     * The keys are multiplicators. When selected is null, no button starts checked.
     */
    void showMultiplicators(SparseArray<Double> multiplicators, Integer selected);
}
