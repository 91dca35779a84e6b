/*
 * Exposes each argument unchanged as the interface type it implements: the converter as the
 * formatter, the account API as the repository, the reminder API as the scheduler.
 */
package unnamed;

public class HomeNetwork {

    public CurrencyFormatter provideCurrencyFormatter(CurrencyConverter converter) {
        return converter;
    }

    public AccountRepository provideAccountRepository(AccountApi accountApi) {
        return accountApi;
    }

    public ReminderScheduler provideReminderScheduler(ReminderApi reminderApi) {
        return reminderApi;
    }
}
