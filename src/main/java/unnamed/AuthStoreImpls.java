/*
 * Returns the shared SQLDelight schema object and builds AuthStoreImpl from a driver and the four
 * column adapters, passed in the order given.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.reflect.KClass;

/** Gives AuthStore's schema and implementation (what SQLDelight generates beside the database). */
public final class AuthStoreImpls {
    /**
     * The KClass argument is never read; it only picks out these overloads for AuthStore.
     */
    public static SqlDriver.Schema getSchema(KClass<AuthStore> type) {
        return AuthStoreImpl.Schema.INSTANCE;
    }

    public static AuthStore newInstance(KClass<AuthStore> type, SqlDriver driver,
            TicketDto.Adapter drawGameTicketAdapter, PaymentTicket2.Adapter paymentTicketAdapter,
            PickerCombination.Adapter pickerCombinationAdapter, PickerTicket.Adapter pickerTicketAdapter) {
        return new AuthStoreImpl(driver, drawGameTicketAdapter, paymentTicketAdapter,
                pickerCombinationAdapter, pickerTicketAdapter);
    }
}
