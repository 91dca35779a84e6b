package unnamed;

public interface AuthStore extends TransactionRunner {
    Factory Companion = Factory.INSTANCE;

    PickerViewModel getPickerViewModel();

    PaymentViewModel getPaymentViewModel();

    DrawGameViewModel getDrawGameViewModel();

    TicketViewModel getTicketViewModel();

    /**
     * Companion that creates the generated implementation and gives its schema.
     */
    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        public final DatabaseDriver.Schema getTypeKey() {
            return AuthStoreImpls.getSchema(Reflection.getKotlinClass(AuthStore.class));
        }

        public final AuthStore create(
                DatabaseDriver driver,
                DrawGameTicket.Adapter drawGameTicketAdapter,
                PaymentTicket.Adapter paymentTicketAdapter,
                PickerCombination.Adapter pickerCombinationAdapter,
                PickerTicket.Adapter pickerTicketAdapter
        ) {
            // Every adapter is required; the names passed here appear in the null-check error
            // message.
            NullChecks.checkNotNullParameter(driver, "driver");
            NullChecks.checkNotNullParameter(drawGameTicketAdapter, "DrawGameTicketAdapter");
            NullChecks.checkNotNullParameter(paymentTicketAdapter, "PaymentTicketAdapter");
            NullChecks.checkNotNullParameter(pickerCombinationAdapter, "PickerCombinationAdapter");
            NullChecks.checkNotNullParameter(pickerTicketAdapter, "PickerTicketAdapter");

            // The implementation is looked up from AuthStore's Kotlin class, so that generated
            // class must be present.
            return AuthStoreImpls.newInstance(
                    Reflection.getKotlinClass(AuthStore.class),
                    driver,
                    drawGameTicketAdapter,
                    paymentTicketAdapter,
                    pickerCombinationAdapter,
                    pickerTicketAdapter
            );
        }
    }
}
