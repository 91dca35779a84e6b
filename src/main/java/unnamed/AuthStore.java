/*
 * Declares a SQLDelight database with four query groups. Its Factory builds the schema and
 * instances through AuthStoreImpls, keyed by the Kotlin class of this interface.
 */
package unnamed;

import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public interface AuthStore extends Transacter {
    /**
     * Companion exposes the single Factory instance, so callers reach create and getSchema through
     * AuthStore.Companion, as they would a Kotlin companion.
     */
    Factory Companion = Factory.INSTANCE;

    PickerTicketQueries getPickerViewModel();

    DrawGameTicketQueries getPaymentViewModel();

    PickerCombinationQueryApi getDrawGameViewModel();

    PaymentTicketQueries getTicketViewModel();

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Returns the schema that AuthStoreImpls registers for this interface's Kotlin class,
         * ready to hand to a SqlDriver.
         */
        public final SqlDriver.Schema getSchema() {
            return AuthStoreImpls.getSchema(Reflection.getOrCreateKotlinClass(AuthStore.class));
        }

        public final AuthStore create(
                SqlDriver driver,
                TicketDto.Adapter drawGameTicketAdapter,
                PaymentTicket2.Adapter paymentTicketAdapter,
                PickerCombination.Adapter pickerCombinationAdapter,
                PickerTicket.Adapter pickerTicketAdapter
        ) {
            // Each argument is checked before construction. A null throws and names the string
            // given here; for the adapters that string differs in case from the Java parameter
            // name.
            Intrinsics.checkNotNullParameter(driver, "driver");
            Intrinsics.checkNotNullParameter(drawGameTicketAdapter, "DrawGameTicketAdapter");
            Intrinsics.checkNotNullParameter(paymentTicketAdapter, "PaymentTicketAdapter");
            Intrinsics.checkNotNullParameter(pickerCombinationAdapter, "PickerCombinationAdapter");
            Intrinsics.checkNotNullParameter(pickerTicketAdapter, "PickerTicketAdapter");

            return AuthStoreImpls.newInstance(
                    Reflection.getOrCreateKotlinClass(AuthStore.class),
                    driver,
                    drawGameTicketAdapter,
                    paymentTicketAdapter,
                    pickerCombinationAdapter,
                    pickerTicketAdapter
            );
        }
    }
}
