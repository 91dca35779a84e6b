package unnamed;

import co.taltevio.mloterija.R;

import kotlin.Unit;

/**
 * Takes a typed code: a 14-digit ticket code opens the paper ticket, a 22-digit check code with a
 * right check digit is checked as a scratch card; any other code is refused.
 */
public class ManualEntryPresenter implements TicketScanner.Listener {
    public final ManualEntryScreen screen;
    public final TicketValidator validator;
    public final TicketScanner scanner;
    public final StringProvider strings;
    public boolean cancelled;

    public ManualEntryPresenter(ManualEntryScreen screen, TicketValidator validator, TicketScanner scanner, StringProvider strings) {
        this.screen = screen;
        this.validator = validator;
        this.scanner = scanner;
        this.strings = strings;
    }

    public void init() {
        cancelled = false;
    }

    public void submitCode(String code) {
        // Cleared so that a new submission after cancel() reports its result again.
        cancelled = false;
        // The ticket code check runs first, so a code that passes both checks goes to the scanner.
        if (TicketCodes.isTicketCode(code)) {
            scanner.scan(code, this);
        } else if (CheckCodes.isCheckCode(code)) {
            // The validator takes Kotlin lambdas, so each callback must return Unit.
            validator.validate(code, this::onValidated, error -> {
                onError(error);
                return Unit.INSTANCE;
            });
        } else {
            screen.showError(strings.get(R.string.invalid_ticket_code));
        }
    }

    private Unit onValidated(Boolean validated) {
        // A result that arrives after cancel() is dropped, so a stopped screen is not closed.
        if (!cancelled) {
            screen.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onError(String error) {
        // Errors that arrive after the screen stopped are dropped.
        if (!cancelled) {
            screen.showError(error);
        }
    }

    public void cancel() {
        // Only silences later callbacks; the scan or validation already started keeps running.
        cancelled = true;
    }
}
