package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import java.util.Arrays;
import java.util.List;

/**
 * Viking Lotto ticket presenter; all ticket casts assume the current ticket is a
 * VikingLottoPaymentTicket and fail with ClassCastException otherwise.
 */
public class VikingLottoPresenter extends TicketCalculatorPresenter
    implements VikingLottoInteractor {

  /**
   * Round choices 1 to 5; numbersUpTo slices this list, so its order must stay ascending.
   */
  public static final List<NumberOption> NUMBERS = Arrays.asList(
      new NumberOption(1, "1"),
      new NumberOption(2, "2"),
      new NumberOption(3, "3"),
      new NumberOption(4, "4"),
      new NumberOption(5, "5")
  );

  public final HistoryMapper converter;
  public final ActivityLifecycle tracker;
  public TicketsView view;
  public boolean pendingSave;
  public PaymentTicket ticket;

  public VikingLottoPresenter(TicketsView view, ResultStore transformer,
      MenuProvider menu,
      StatsReporter stats, CurrencyFormatter formatter,
      SyncManager syncManager,
      ActivityNavigator activityNavigator,
      NavigationRouter router,
      HistoryMapper converter, ActivityLifecycle tracker,
      ActivityScope tracker2) {
    super(view, transformer, menu, stats, formatter, syncManager, activityNavigator,
        router, tracker2);
    this.converter = converter;
    this.tracker = tracker;
    this.view = view;
  }

  @Override public List<RxLottoResult> buildPickLists(List<GamePick> selections) {
    return CollectionUtils.listOf(RxLottoResults.PRIMARY, RxLottoResults.SECONDARY);
  }

  @Override public GameCatalog.DrawGameType getDrawGameType() {
    return GameCatalog.DrawGameType.VIKING_LOTTO;
  }

  /**
   * Fixed at 18 whatever options are passed.
   */
  @Override public int countRequiredPicks(List<? extends GamePick> options) {
    return 18;
  }

  @Override public List<? extends GamePick> getPicks() {
    return converter.toPicks(currentTicket.getDetails());
  }

  /**
   * The ticket is stored before hasHighNumber runs so later selection checks read the same ticket;
   * a missing joker field is reset before the superclass sees the ticket.
   */
  @Override public void onTicketSelected(PaymentTicket ticket) {
    tracker.showError("VIKINGLOTTO_CURRENT_TICKET");
    this.ticket = ticket;
    view.setLoading(!hasHighNumber(ticket));
    view.onConfirm();
    VikingLottoPaymentTicketDetails details = (VikingLottoPaymentTicketDetails) ticket.getDetails();
    if (details.getJokerField() == null) {
      fillFromDetails(ticket);
    }
    super.onTicketSelected(ticket);
  }

  @Override public void setPendingSave(Boolean aBoolean) {
    this.pendingSave = aBoolean;
  }

  /**
   * Does nothing until a current ticket exists; details are replaced, not mutated, so the new
   * value must be set back.
   */
  @Override public void addPick(GamePick number) {
    if (currentTicket != null) {
      VikingLottoPaymentTicket details = (VikingLottoPaymentTicket) currentTicket;
      VikingLottoPaymentTicketDetails oldDetails = details.getDetails();
      VikingLottoPaymentTicketDetails newDetails = oldDetails.addField(converter.toField(number));
      details.setDetails(newDetails);
    }
  }

  /**
   * Removes the matching field and then refreshes the loading flag from the remaining fields.
   */
  @Override public void bindPick(GamePick number) {
    if (currentTicket != null) {
      VikingLottoField field = converter.toField(number);
      VikingLottoPaymentTicket details = (VikingLottoPaymentTicket) currentTicket;
      VikingLottoPaymentTicketDetails newDetails =
          details.getDetails().removeField(field);
      details.setDetails(newDetails);
      view.setLoading(!hasHighNumber(currentTicket));
    }
  }

  /**
   * While a save is pending the calculation is skipped and the view is told it is prepared
   * instead.
   */
  @Override public void onCalculateClicked() {
    if (pendingSave) {
      view.onPrepared();
    } else {
      super.onCalculateClicked();
    }
  }

  /**
   * True when the ticket's round count matches none of the offered options, e.g. 7 rounds against
   * options 1 to 5. Requires ticket to be set by onTicketSelected, else NullPointerException.
   */
  public final boolean hasNoneSelected(List<NumberOption> numbers) {
    int rounds = ((VikingLottoPaymentTicket) ticket).getDetails().getNumberOfRounds();
    for (NumberOption number : numbers) {
      if (rounds == number.getValue()) {
        return false;
      }
    }
    return true;
  }

  /**
   * True if any field's first additional number exceeds 5; an empty field list gives false. Each
   * field needs at least one additional number or get(0) throws.
   */
  public final boolean hasHighNumber(PaymentTicket ticket) {
    VikingLottoField field = null;
    VikingLottoPaymentTicket ticket1 = (VikingLottoPaymentTicket) ticket;
    for (VikingLottoField vikingLottoField : ticket1.getDetails()
        .getFields()) {
      field = vikingLottoField;
      if (field.getAdditionalNumbers().get(0) > 5) {
        return true;
      }
    }
    return false;
  }

  /**
   * Caps the options at the number of price entries: 3 entries gives options 1 to 3, 5 or more
   * gives all five. A negative count throws from subList.
   */
  public final List<NumberOption> numbersUpTo(int bonusNo) {
    return bonusNo >= 5 ? NUMBERS : NUMBERS.subList(0, bonusNo);
  }

  public final void fillFromDetails(PaymentTicket ticket) {
    VikingLottoPaymentTicket ticket1 = (VikingLottoPaymentTicket) ticket;
    ticket1.setDetails(((VikingLottoPaymentTicketDetails) ticket.getDetails())
        .resetJokerField());
  }

  @Override public void onTicketChanged(PaymentTicket ticket) {
    view.setLoading(!hasHighNumber(ticket));
    super.onTicketChanged(ticket);
  }

  /**
   * Each of these handlers stores the new details, then recalculates before submitting so the
   * submitted ticket carries the fresh calculation.
   */
  @Override public void onFieldsChanged(List<JokerPaymentField> fields) {
    if (currentTicket != null) {
      VikingLottoPaymentTicket ticket = (VikingLottoPaymentTicket) currentTicket;
      ticket.setDetails(ticket.getDetails()
          .withJokers(fields));
      refreshCalculation();
      submitTicket();
    }
  }

  /**
   * Without prices nothing is shown; otherwise the full ticket list is shown when the round count
   * is off the allowed range or a high number is present.
   */
  @Override public void onSelectionChanged() {
    if (getPrices() != null) {
      List<NumberOption> numbers = numbersUpTo(getPrices().getEntries().size());
      if (hasNoneSelected(numbers) || hasHighNumber(ticket)) {
        view.showTickets(numbers);
      } else {
        view.setPicks(numbers);
      }
    }
  }

  @Override public void onCountChanged(int rounds) {
    if (currentTicket != null) {
      ((VikingLottoPaymentTicket) currentTicket).setDetails(
          ((VikingLottoPaymentTicket) currentTicket).getDetails()
          .withNumberOfRounds(rounds));
      refreshCalculation();
      submitTicket();
    }
  }

  @Override public void onBonusToggled(boolean bonus) {
    if (currentTicket != null) {
      VikingLottoPaymentTicket ticket = (VikingLottoPaymentTicket) currentTicket;
      VikingLottoPaymentTicketDetails details = ticket.getDetails();
      details = details.withJokerDrawn(bonus);
      ticket.setDetails(details);
      refreshCalculation();
      submitTicket();
    }
  }
}
