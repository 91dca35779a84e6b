package co.taltevio.mloterija.data.models.paymenttickets;

import android.os.Parcelable;

/**
 * Parcelable ticket details whose kind is reported as an int by getType.
 */
public abstract class PaymentTicketDetails implements Parcelable {
    public abstract int getType();
}
