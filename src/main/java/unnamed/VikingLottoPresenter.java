/*
 * Drives a Viking Lotto ticket screen on top of TicketCalculatorPresenter. Each edit reads the
 * current ticket's details, applies a change that returns a details object, and stores it back
 * with setDetails. Round, joker and extra-joker changes then call refreshCalculation and
 * submitTicket. hasHighNumber decides whether Confirm is enabled, and onAdapterReady chooses
 * between showTickets and setPicks.
 */
package unnamed;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoField;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;

import java.util.Arrays;
import java.util.List;

public class VikingLottoPresenter extends TicketCalculatorPresenter
    implements VikingLottoInteractor {

  /**
   * Round options from 1 to 5; numbersUpTo returns a prefix of this list.
   */
  public static final List<RoundsOption> NUMBERS = Arrays.asList(
      new RoundsOption(1, "1"),
      new RoundsOption(2, "2"),
      new RoundsOption(3, "3"),
      new RoundsOption(4, "4"),
      new RoundsOption(5, "5")
  );

  public final HistoryMapper converter;
  public final ActivityLifecycle tracker;
  /**
   * Kept with its Viking-specific type so the presenter can call setConfirmEnabled, showTickets
   * and setPicks.
   */
  public VikingLottoView view;
  /**
   * When true, onCalculateClicked calls view.onPrepared instead of the superclass calculation.
   * setPendingSave unboxes its Boolean argument, so passing null throws NullPointerException.
   */
  public boolean pendingSave;

  public VikingLottoPresenter(VikingLottoView view, ResultStore transformer,
      MenuProvider menu,
      StatsReporter stats, CurrencyFormatter formatter,
      SyncManager syncManager,
      ErrorListener activityNavigator,
      NavigationRouter router,
      HistoryMapper converter, ActivityLifecycle tracker,
      ActivityScope tracker2) {
    super(view, transformer, menu, stats, formatter, syncManager, activityNavigator,
        router, tracker2);
    this.converter = converter;
    this.tracker = tracker;
    this.view = view;
  }

  @Override public List<PickRange> buildPickLists(List<Selection> selections) {
    return CollectionUtils.listOf(RxLottoResults.PRIMARY, RxLottoResults.SECONDARY);
  }

  @Override public GameTypes.ConfigFactory getDrawGameType() {
    return GameTypes.ConfigFactory.VIKING_LOTTO;
  }

  @Override public int countRequiredPicks(List<? extends Selection> options) {
    // Always 18, whatever options are passed.
    return 18;
  }

  @Override public List<? extends Selection> getPicks() {
    return converter.toPicks(this.ticket.getDetails());
  }

  /**
   * Steps run in order: log the event, store the ticket, set Confirm from hasHighNumber, call
   * onConfirm, fill a missing joker field, then pass the ticket to the superclass. A ticket whose
   * details are not Viking Lotto details fails the cast with ClassCastException.
   */
  @Override public void onTicketSelected(PaymentTicket ticket) {
    tracker.logSimpleEvent("VIKINGLOTTO_CURRENT_TICKET");
    this.ticket = ticket;
    view.setConfirmEnabled(!hasHighNumber(ticket));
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
   * Does nothing when no ticket is selected. Unlike removePick, it does not refresh the Confirm
   * state.
   */
  @Override public void addPick(Selection number) {
    if (this.ticket != null) {
      VikingLottoPaymentTicket details = (VikingLottoPaymentTicket) this.ticket;
      VikingLottoPaymentTicketDetails oldDetails = details.getDetails();
      VikingLottoPaymentTicketDetails newDetails = oldDetails.addField(converter.toField(number));
      details.setDetails(newDetails);
    }
  }

  /**
   * Removes the matching field and then refreshes whether Confirm is enabled from the remaining fields.
   */
  @Override public void removePick(Selection number) {
    if (this.ticket != null) {
      VikingLottoField field = converter.toField(number);
      VikingLottoPaymentTicket details = (VikingLottoPaymentTicket) this.ticket;
      VikingLottoPaymentTicketDetails newDetails =
          details.getDetails().removeField(field);
      details.setDetails(newDetails);
      view.setConfirmEnabled(!hasHighNumber(this.ticket));
    }
  }

  @Override public void onCalculateClicked() {
    if (pendingSave) {
      view.onPrepared();
    } else {
      super.onCalculateClicked();
    }
  }

  /**
   * Returns true when the ticket's round count matches none of the given options. Example: rounds
   * 4 with options 1 to 3 gives true. Requires a selected ticket.
   */
  public final boolean hasNoneSelected(List<RoundsOption> numbers) {
    int rounds = ((VikingLottoPaymentTicket) ticket).getDetails().getNumberOfRounds();
    for (RoundsOption number : numbers) {
      if (rounds == number.getCount()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns true at the first field whose first additional number is above 5: [6] gives true, [5]
   * gives false. No fields gives false. Each field needs at least one additional number, or get(0)
   * throws.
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

  public final List<RoundsOption> numbersUpTo(int bonusNo) {
    // bonusNo 3 gives options 1 to 3, and 5 or more gives all five. A negative bonusNo makes
    // subList throw IndexOutOfBoundsException.
    return bonusNo >= 5 ? NUMBERS : NUMBERS.subList(0, bonusNo);
  }

  public final void fillFromDetails(PaymentTicket ticket) {
    VikingLottoPaymentTicket ticket1 = (VikingLottoPaymentTicket) ticket;
    ticket1.setDetails(((VikingLottoPaymentTicketDetails) ticket.getDetails())
        .resetJokerField());
  }

  @Override public void onTicketChanged(PaymentTicket ticket) {
    view.setConfirmEnabled(!hasHighNumber(ticket));
    super.onTicketChanged(ticket);
  }

  @Override public void setPaymentFields(List<JokerPaymentField> fields) {
    if (this.ticket != null) {
      VikingLottoPaymentTicket ticket = (VikingLottoPaymentTicket) this.ticket;
      ticket.setDetails(ticket.getDetails()
          .withJokers(fields));
      refreshCalculation();
      submitTicket();
    }
  }

  /**
   * Skipped when getPrices() is null. Example: 3 Viking Lotto prices and a 4-round ticket give
   * options 1 to 3; 4 is not among them, so showTickets runs.
   */
  @Override public void onAdapterReady() {
    if (getPrices() != null) {
      List<RoundsOption> numbers = numbersUpTo(getPrices().pricesVikingLotto.size());
      if (hasNoneSelected(numbers) || hasHighNumber(ticket)) {
        view.showTickets(numbers);
      } else {
        view.setPicks(numbers);
      }
    }
  }

  /**
   * Ignored when no ticket is selected; otherwise it stores the round count and then recalculates
   * and submits.
   */
  @Override public void setRoundsCount(int rounds) {
    if (this.ticket != null) {
      ((VikingLottoPaymentTicket) this.ticket).setDetails(
          ((VikingLottoPaymentTicket) this.ticket).getDetails()
          .withNumberOfRounds(rounds));
      refreshCalculation();
      submitTicket();
    }
  }

  /**
   * Ignored without a ticket; the changed joker flag is stored before refreshCalculation so the
   * recalculation uses it.
   */
  @Override public void setExtraJoker(boolean bonus) {
    if (this.ticket != null) {
      VikingLottoPaymentTicket ticket = (VikingLottoPaymentTicket) this.ticket;
      VikingLottoPaymentTicketDetails details = ticket.getDetails();
      details = details.withJokerDrawn(bonus);
      ticket.setDetails(details);
      refreshCalculation();
      submitTicket();
    }
  }
}
