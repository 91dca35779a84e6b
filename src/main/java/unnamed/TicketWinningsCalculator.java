/*
 * Prices lottery tickets from the future-draw price lists held in TicketPrices. ticketWinnings
 * dispatches on the ticket's game type to a per-game method, and it picks the joker variant
 * whenever a joker price list exists; totalWinnings sums the tickets and rounds to cents. Each
 * per-game method first checks that enough future draws exist for the ticket's rounds and throws
 * PriceCalculationException if not. It then adds, for each round, that round's draw price times
 * the number of fields, cards or combinations. Tiki-taka prices come from a separate list and are
 * scaled by a multiplicator checked against a sub-game's price coefficients.
 */
package unnamed;

import android.util.SparseArray;

import co.taltevio.mloterija.data.models.GameDraw;
import co.taltevio.mloterija.data.models.TicketPrices;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.threebythree.ThreeByThreePaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaField;
import co.taltevio.mloterija.data.models.paymenttickets.tikitaka.TikiTakaPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.vikinglotto.VikingLottoPaymentTicketDetails;
import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.AdditionalProp;
import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.FutureTikiTakaDrawsResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public final class TicketWinningsCalculator {

  public final TicketPrices ticketPrices;

  public TicketWinningsCalculator(TicketPrices ticketPrices) {
    this.ticketPrices = ticketPrices;
  }

  /**
   * Sums, over the first rounds draws, that draw's price times cards; for example, prices 1, 1, 2
   * with 2 cards and 3 rounds give 2+2+4 = 8. Zero rounds returns 0 without reading a draw, but a
   * null list still throws.
   */
  public double threeByThreeWinnings(int cards, int rounds) throws PriceCalculationException {
    List<GameDraw> draws = drawsFor(LotteryType.THREE_BY_THREE);
    if (draws == null || draws.size() < rounds) {
      throw new PriceCalculationException("Not enough (%s) 3x3 future draws available. Should be at least %d.",
          draws != null ? String.valueOf(draws.size()) : "null", rounds);
    }
    double sum = 0;
    for (int i = 0; i < rounds; i++) {
      sum += (draws.get(i).getPrice() * cards);
    }
    return sum;
  }

  /**
   * Each round adds its draw price times the number of fields; the draw list must hold at least
   * getNumberOfRounds entries.
   */
  public double eurojackpotWinnings(EurojackpotPaymentTicketDetails details) throws PriceCalculationException {
    List<GameDraw> draws = drawsFor(LotteryType.EURO_JACKPOT);
    if (draws == null || draws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) eurojackpot future draws available. Should be at least %d.",
          draws != null ? String.valueOf(draws.size()) : "null", details.getNumberOfRounds());
    }
    double sum = 0;
    for (int i = 0; i < details.getNumberOfRounds(); i++) {
      sum += (draws.get(i).getPrice() * details.getFields().size());
    }
    return sum;
  }

  /**
   * The three lists are parameters so that superLotoWinnings can reuse this method with the
   * super-loto lists.
   */
  public double lotoWinnings(LotoPaymentTicketDetails details, List<GameDraw> lotoDraws,
      List<GameDraw> lotkoDraws, List<GameDraw> lotoPlusDraws) throws PriceCalculationException {
    if (lotoDraws == null || lotoDraws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) loto future draws available. Should be at least %d.",
          lotoDraws != null ? String.valueOf(lotoDraws.size()) : "null", details.getNumberOfRounds());
    }
    // By operator precedence this throws whenever the lotko list is null, but throws for a short
    // list only when the ticket has lotkos.
    if ((lotkoDraws == null || lotkoDraws.size() < details.getNumberOfRounds() && !details.getLotkos().isEmpty())) {
      throw new PriceCalculationException("Not enough (%s) lotko future draws available. Should be at least %d.",
          lotkoDraws != null ? String.valueOf(lotkoDraws.size()) : "null", details.getNumberOfRounds());
    }
    if (lotoPlusDraws == null || lotoPlusDraws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) lotoPlus future draws available. Should be at least %d.",
          lotoPlusDraws != null ? String.valueOf(lotoPlusDraws.size()) : "null", details.getNumberOfRounds());
    }
    double lotoSum = 0;
    double lotkoSum = 0;
    double lotoPlusSum = 0;
    // For a simple ticket, each round adds the loto price times the field count, the lotko price
    // times the lotko count for rounds the lotko list covers, and the loto-plus price times the
    // field count if chosen. For example, 2 rounds at 0.5 with 3 fields give 3.0, and 2 lotkos at
    // 0.2 add 0.8.
    if (!details.isSystemTicket()) {
      for (int i = 0; i < details.getNumberOfRounds(); i++) {
        lotoSum += (lotoDraws.get(i).getPrice() * details.getLotoPaymentFields().size());
      }
      lotoSum += lotkoSum;
      for (int i = 0; i < details.getNumberOfRounds(); i++) {
        // Rounds past the end of the lotko list add nothing.
        if (lotkoDraws.size() > i) {
          lotkoSum += (lotkoDraws.get(i).getPrice() * details.getLotkos().size());
        }
      }
      lotoSum += lotkoSum;
      if (details.isLotoPlus()) {
        for (int i = 0; i < details.getNumberOfRounds(); i++) {
          lotoPlusSum += (lotoPlusDraws.get(i).getPrice() * details.getLotoPaymentFields().size());
        }
        lotoSum += lotoPlusSum;
      }
    } else {
      // A system field is priced as the number of 6-number combinations it covers.
      long all = 0;
      for (int i = 0; i < details.getLotoPaymentFields().size(); i++) {
        int numberOfPicks = details.getLotoPaymentFields().get(i).getNumbers().size();
        // Throws IllegalArgumentException, not PriceCalculationException, when the fields do not
        // form a valid system.
        if(!TicketUtils.isSystemTicket(details.getLotoPaymentFields())){
          throw new IllegalArgumentException(" It is not a valid system! ");
        }
        // all becomes the sum of the per-field combination counts; for example, counts 7 and 28
        // give 35, so a round priced 0.5 adds 17.5.
        long df = Combinatorics.combinations(6, numberOfPicks);
        all += df;
      }
      // Loto and loto-plus costs scale by all instead of the field count; lotko pricing matches
      // the simple case.
      for (int i = 0; i < details.getNumberOfRounds(); i++) {
        lotoSum += (lotoDraws.get(i).getPrice() * all);
      }
      lotoSum += lotkoSum;
      for (int i = 0; i < details.getNumberOfRounds(); i++) {
        if (lotkoDraws.size() > i) {
          lotkoSum += (lotkoDraws.get(i).getPrice() * details.getLotkos().size());
        }
      }
      lotoSum += lotkoSum;

      if (details.isLotoPlus()) {
        for (int i = 0; i < details.getNumberOfRounds(); i++) {
          lotoPlusSum += (lotoPlusDraws.get(i).getPrice() * all);
        }
        lotoSum += lotoPlusSum;
      }
    }
    return lotoSum;
  }

  /**
   * Each round's draw is priced against every field through tikiTakaFieldWinnings, so the total
   * sums multiplicator times that draw's price over all rounds and fields.
   */
  public double tikiTakaWinnings(TikiTakaPaymentTicketDetails details) throws PriceCalculationException {
    double sum = 0;
    List<FutureTikiTakaDrawsResponse> draws = ticketPrices.getPricesTikitakaList();
    if (draws == null || draws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) tikitaka future draws available. Should be at least %d.",
          draws != null ? String.valueOf(draws.size()) : "null", details.getNumberOfRounds());
    }
    for (int i = 0; i < details.getNumberOfRounds(); i++) {
      FutureTikiTakaDrawsResponse draw = draws.get(i);
      for (int k = 0; k < details.getFields().size(); k++) {
        sum += tikiTakaFieldWinnings(draw, details.getFields().get(k));
      }
    }
    return sum;
  }

  /**
   * Same pricing as eurojackpotWinnings, but over the viking lotto list.
   */
  public double vikingLottoWinnings(VikingLottoPaymentTicketDetails details) throws PriceCalculationException {
    List<GameDraw> draws = drawsFor(LotteryType.VIKING_LOTTO);
    if (draws == null || draws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) vikinglotto future draws available. Should be at least %d.",
          draws != null ? String.valueOf(draws.size()) : "null", details.getNumberOfRounds());
    }
    double sum = 0;
    for (int i = 0; i < details.getNumberOfRounds(); i++) {
      sum += (draws.get(i).getPrice() * details.getFields().size());
    }
    return sum;
  }

  /**
   * Starts from the joker cost, then adds each round's draw price times the field count.
   */
  public double eurojackpotWinningsWithJoker(EurojackpotPaymentTicketDetails details)
      throws PriceCalculationException {
    List<GameDraw> draws = drawsFor(LotteryType.EURO_JACKPOT);
    if (draws == null || draws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) eurojackpot future draws available. Should be at least %d.",
          draws != null ? String.valueOf(draws.size()) : "null", details.getNumberOfRounds());
    }
    // Only joker draws tied to this game count; a ticket with jokers needs at least one such draw
    // per round.
    List<GameDraw> jokerDraws = jokerDraws(LotteryType.EURO_JACKPOT);
    if (hasJoker(details) && hasInsufficientJokerDraws(details, jokerDraws)) {
      throw new PriceCalculationException("Not enough (%s) joker future draws available. Should be at least %d.",
          String.valueOf(jokerDraws.size()), details.getNumberOfRounds());
    }
    double sum = jokerWinnings(details, jokerDraws);
    for (int i = 0; i < details.getNumberOfRounds(); i++) {
      sum += (draws.get(i).getPrice() * details.getFields().size());
    }
    return sum;
  }

  /**
   * Unlike lotoWinnings, this accepts a null or short lotko list, and rounds the list does not
   * cover add no lotko cost. The choice between simple and system pricing uses
   * TicketUtils.isSystemTicket on the fields rather than the details flag.
   */
  public double lotoWinningsWithJoker(LotoPaymentTicketDetails details) throws PriceCalculationException {

    List<GameDraw> lotoDraws = ticketPrices.getPricesLoto();
    List<GameDraw> jokerDraws = jokerDraws(LotteryType.LOTO);
    List<GameDraw> lotoPlusDraws = ticketPrices.getPricesLotoPlus();
    List<GameDraw> lotkoDraws = ticketPrices.getPricesLotko();
    if (lotoDraws == null || lotoDraws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) loto future draws available. Should be at least %d.",
          lotoDraws != null ? String.valueOf(lotoDraws.size()) : "null", details.getNumberOfRounds());
    }
    if (hasJoker(details) && hasInsufficientJokerDraws(details, jokerDraws)) {
      throw new PriceCalculationException("Not enough (%s) joker future draws available. Should be at least %d.",
          String.valueOf(jokerDraws.size()), details.getNumberOfRounds());
    }
    if (lotoPlusDraws == null || lotoPlusDraws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) lotoPlus future draws available. Should be at least %d.",
          lotoPlusDraws != null ? String.valueOf(lotoPlusDraws.size()) : "null", details.getNumberOfRounds());
    }

    double lotoSum = 0;
    double lotoPlusSum = 0;
    for (int i = 0; i < details.getNumberOfRounds(); i++) {
      if (lotkoDraws != null && lotkoDraws.size() > i) {
        lotoSum += (lotkoDraws.get(i).getPrice() * details.getLotkos().size());
      }
    }
    boolean simple = !TicketUtils.isSystemTicket(details.getLotoPaymentFields());
    if (simple) {
      for (int i = 0; i < details.getNumberOfRounds(); i++) {
        lotoSum += (lotoDraws.get(i).getPrice() * details.getLotoPaymentFields().size());
      }
      // The joker cost is added once, after the loto cost, in both branches.
      lotoSum += jokerWinnings(details, jokerDraws);

      if (details.isLotoPlus()) {
        for (int i = 0; i < details.getNumberOfRounds(); i++) {
          lotoPlusSum += (lotoPlusDraws.get(i).getPrice() * details.getLotoPaymentFields().size());
        }
        lotoSum += lotoPlusSum;
      }
    } else {
      // System pricing multiplies the loto and loto-plus prices by the summed combination counts,
      // as in lotoWinnings.
      long all = 0;
      for (int i = 0; i < details.getLotoPaymentFields().size(); i++) {
        int numberOfPicks = details.getLotoPaymentFields().get(i).getNumbers().size();
        if (!TicketUtils.isSystemTicket(details.getLotoPaymentFields())) {
          throw new IllegalArgumentException(" It is not a valid system! ");
        }
        long df = Combinatorics.combinations(6, numberOfPicks);
        all += df;
      }
      for (int i = 0; i < details.getNumberOfRounds(); i++) {
        lotoSum += (lotoDraws.get(i).getPrice() * all);
      }
      lotoSum += jokerWinnings(details, jokerDraws);

      if (details.isLotoPlus()) {
        for (int i = 0; i < details.getNumberOfRounds(); i++) {
          lotoPlusSum += (lotoPlusDraws.get(i).getPrice() * all);
        }
        lotoSum += lotoPlusSum;
      }
    }
    return lotoSum;
  }

  public double vikingLottoWinningsWithJoker(VikingLottoPaymentTicketDetails details)
      throws PriceCalculationException {
    List<GameDraw> draws = drawsFor(LotteryType.VIKING_LOTTO);
    if (draws == null || draws.size() < details.getNumberOfRounds()) {
      throw new PriceCalculationException("Not enough (%s) vikinglotto future draws available. Should be at least %d.",
          draws != null ? String.valueOf(draws.size()) : "null", details.getNumberOfRounds());
    }
    List<GameDraw> jokerDraws = jokerDraws(LotteryType.VIKING_LOTTO);
    if (hasJoker(details) && hasInsufficientJokerDraws(details, jokerDraws)) {
      throw new PriceCalculationException("Not enough (%s) joker future draws available. Should be at least %d.",
          String.valueOf(jokerDraws.size()), details.getNumberOfRounds());
    }
    double sum = jokerWinnings(details, jokerDraws);
    for (int i = 0; i < details.getNumberOfRounds(); i++) {
      sum += (draws.get(i).getPrice() * details.getFields().size());
    }
    return sum;
  }

  /**
   * The joker variant is chosen whenever any joker price list exists, even for tickets without
   * jokers, whose joker cost then stays 0. Unsupported types are logged and priced at 0.
   */
  public double ticketWinnings(PaymentTicket ticket) throws PriceCalculationException {
    switch (ticket.getGameType()) {
      case LOTO:
        return ticketPrices.getPricesJoker() == null ? lotoWinnings((LotoPaymentTicketDetails) ticket.getDetails(),
            ticketPrices.getPricesLoto(), ticketPrices.getPricesLotko(), ticketPrices.getPricesLotoPlus())
            : lotoWinningsWithJoker((LotoPaymentTicketDetails) ticket.getDetails());
      case SUPER_LOTO:
        return superLotoWinnings((LotoPaymentTicketDetails) ticket.getDetails());
      case EURO_JACKPOT:
        return ticketPrices.getPricesJoker() == null ? eurojackpotWinnings((EurojackpotPaymentTicketDetails)
            ticket.getDetails()) : eurojackpotWinningsWithJoker((EurojackpotPaymentTicketDetails)
            ticket.getDetails());
      case VIKING_LOTTO:
        return ticketPrices.getPricesJoker() == null ? vikingLottoWinnings((VikingLottoPaymentTicketDetails)
            ticket.getDetails()) : vikingLottoWinningsWithJoker((VikingLottoPaymentTicketDetails)
            ticket.getDetails());
      case THREE_BY_THREE:
        ThreeByThreePaymentTicketDetails details =
            (ThreeByThreePaymentTicketDetails) ticket.getDetails();
        return threeByThreeWinnings(details.getNumberOfCards(), details.getNumberOfRounds());
      case TIKI_TAKA:
        TikiTakaPaymentTicketDetails tikiTakaPaymentTicketDetails =
            (TikiTakaPaymentTicketDetails) ticket.getDetails();
        return tikiTakaWinnings(tikiTakaPaymentTicketDetails);
      default:
        Logger.log("Unsupported game type");
    }

    return 0;
  }

  /**
   * Summed as doubles, then rounded to two decimals half-up through BigDecimal; for example, a
   * total of 12.345 becomes 12.35. An empty list gives 0.0, and the first ticket that fails aborts
   * the sum.
   */
  public double totalWinnings(List<PaymentTicket> ticketList) throws PriceCalculationException {
    double total = 0;
    for (PaymentTicket ticket : ticketList) {
      total += ticketWinnings(ticket);
    }

    BigDecimal bigDecimal = BigDecimal.valueOf(total);
    bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
    return bigDecimal.doubleValue();
  }

  /**
   * Uses only the first future draw. The sub-game is the one whose type equals the count of
   * selected numbers, or the last such entry if several match. Each coefficient maps to draw price
   * times coefficient; for example, price 0.5 with coefficients 1, 2, 5 gives {1: 0.5, 2: 1.0, 5:
   * 2.5}.
   */
  public SparseArray<Double> tikiTakaPriceCoefficients(List<Integer> selectedNumbers)
      throws PriceCalculationException {
    SparseArray<Double> result = new SparseArray<>();
    double coeffiValue;
    List<FutureTikiTakaDrawsResponse> draws = ticketPrices.getPricesTikitakaList();
    if (draws == null || draws.size() < 1) {
      throw new PriceCalculationException("Not enough tikitaka future draws available. Should be at least 1.");
    }
    int type = selectedNumbers.size();
    AdditionalProp subgame = null;
    FutureTikiTakaDrawsResponse draw = draws.get(0);
    for (AdditionalProp subgame1 : draw.getTikiTakaWinningsTable().getAdditionalProps())
      if (subgame1.getType() == type) {
        subgame = subgame1;
      }
    if (subgame == null) {
      throw new PriceCalculationException("There is no subgame for type" + type);
    }
    if (CollectionUtils.isNullOrEmpty(subgame.getPriceCoefficients())) {
      throw new PriceCalculationException("There is no multiplicators in price coefficients list for selected numbers");
    }
    for (int selectedCoefficient : subgame.getPriceCoefficients()) {
      coeffiValue = draw.getPrice() * selectedCoefficient;
      result.append(selectedCoefficient, coeffiValue);
    }
    return result;
  }

  /**
   * Sub-game types share their parent's list: LOTKO and LOTO_PLUS read the loto prices, and the
   * super variants read the super-loto prices. Any other type, TIKI_TAKA included, throws.
   */
  public List<GameDraw> drawsFor(LotteryType type) {
    switch (type) {
      case LOTO:
        return ticketPrices.getPricesLoto();
      case SUPER_LOTO:
        return ticketPrices.getPricesSuperLoto();
      case EURO_JACKPOT:
        return ticketPrices.getPricesEurojackpot();
      case VIKING_LOTTO:
        return ticketPrices.getPricesVikingLotto();
      case LOTKO:
        return ticketPrices.getPricesLoto();
      case SUPER_LOTKO:
        return ticketPrices.getPricesSuperLoto();
      case LOTO_PLUS:
        return ticketPrices.getPricesLoto();
      case SUPER_LOTO_PLUS:
        return ticketPrices.getPricesSuperLoto();
      case THREE_BY_THREE:
        return ticketPrices.getPrices3x3();
      default:
        throw new IllegalArgumentException("Game type is not supported!" + type);
    }
  }

  /**
   * Returns null when no joker list exists at all. Otherwise it returns the joker draws that have
   * a nested game of this type; a draw is added once per matching nested game, and draws with no
   * nested games are skipped.
   */
  public List<GameDraw> jokerDraws(LotteryType type) {
    List<GameDraw> jokerDraw = new ArrayList<>();
    if (ticketPrices.getPricesJoker() == null) {
      return null;
    }
    for (GameDraw drawDetail : ticketPrices.getPricesJoker()) {
      if (drawDetail.getGames() != null)
        for (GameDraw jokerGame : drawDetail.getGames())
          if (jokerGame.getGame().getType() == type)
            jokerDraw.add(drawDetail);
    }
    return jokerDraw;
  }

  /**
   * Each round adds the extra-joker price or the plain price times the number of jokers; for
   * example, 2 rounds at 0.3 with 2 jokers give 1.2. A missing joker field or no jokers gives 0.
   * jokerDraws is indexed by round, so this relies on callers checking its size first.
   */
  public double jokerWinnings(JokerPaymentTicketDetails details, List<GameDraw> jokerDraws) {
    double jokerResult = 0;
    if (hasJoker(details)) {
      for (int i = 0; i < details.getNumberOfRounds(); i++) {
        if (details.getJokerField().isExtraJoker()) {
          jokerResult += (jokerDraws.get(i).getPriceExtra() * details.getJokerField().getJokers().size());
        } else {
          jokerResult += (jokerDraws.get(i).getPrice() * details.getJokerField().getJokers()
              .size());
        }
      }
    }
    return jokerResult;
  }

  /**
   * The sub-game is the first one whose type equals the field's number count. The multiplicator
   * must be one of its price coefficients, or PriceCalculationException is thrown; for example,
   * multiplicator 3 at price 0.5 gives 1.5.
   */
  public double tikiTakaFieldWinnings(FutureTikiTakaDrawsResponse draw, TikiTakaField field)
      throws PriceCalculationException {
    double value;
    double price = draw.getPrice();
    int type = field.getNumbers().size();
    if (field.getMultiplicator() == null) {
      throw new PriceCalculationException("Multiplicator for tiki taka combination data is null");
    }
    int mult = field.getMultiplicator();
    AdditionalProp firstSubgame =
        CollectionUtils.findFirst(draw.getTikiTakaWinningsTable().getAdditionalProps(),
            input -> matchesSubgame(type, input));
    if (firstSubgame == null) {
      throw new PriceCalculationException("There is no subgame for type" + type);
    }
    boolean match = firstSubgame.getPriceCoefficients().contains(mult);
    if (match) {
      value = mult * price;
    } else {
      throw new PriceCalculationException("There is no selected multiplicator in price coefficients list");
    }
    return value;
  }

  /**
   * Rejects a null multiplicator before building a field, then prices that field against the first
   * future draw.
   */
  public double tikiTakaWinningsFor(TikiTakaCombination combination) throws PriceCalculationException {
    if(combination.getMultiplicator() == null){
      throw new PriceCalculationException("Multiplicator for tiki taka combination data is null");
    }
    return tikiTakaWinningsForField(new TikiTakaField(combination.getMultiplicator(), combination.getNumbers()));
  }

  public double tikiTakaWinningsForField(TikiTakaField field) throws PriceCalculationException {
    double value;
    List<FutureTikiTakaDrawsResponse> draws = ticketPrices.getPricesTikitakaList();
    if (draws == null || draws.size() < 1) {
      throw new PriceCalculationException("Not enough tikitaka future draws available. Should be at least 1.");
    }
    FutureTikiTakaDrawsResponse draw = draws.get(0);
    value = tikiTakaFieldWinnings(draw, field);
    return value;
  }

  /**
   * A game is available when its price list is non-null and non-empty; tiki-taka reads its own
   * list.
   */
  public boolean isGameAvailable(LotteryType type) {
    boolean isAvailable;
    switch (type) {
      case LOTO:
      case SUPER_LOTO:
      case EURO_JACKPOT:
      case VIKING_LOTTO:
      case THREE_BY_THREE:
        isAvailable = !CollectionUtils.isNullOrEmpty(drawsFor(type));
        break;
      case TIKI_TAKA:
        isAvailable = !CollectionUtils.isNullOrEmpty(ticketPrices.getPricesTikitakaList());
        break;
      default:
        throw new IllegalArgumentException("Game type is not supported!");
    }

    return isAvailable;
  }

  /**
   * Translates the ticket's game type into the matching LotteryType; any other type throws
   * IllegalArgumentException.
   */
  public boolean isTicketAvailable(PaymentTicket ticket) {
    LotteryType type;
    switch (ticket.getGameType()) {
      case LOTO:
        type = LotteryType.LOTO;
        break;
      case SUPER_LOTO:
        type = LotteryType.SUPER_LOTO;
        break;
      case EURO_JACKPOT:
        type = LotteryType.EURO_JACKPOT;
        break;
      case VIKING_LOTTO:
        type = LotteryType.VIKING_LOTTO;
        break;
      case THREE_BY_THREE:
        type = LotteryType.THREE_BY_THREE;
        break;
      case TIKI_TAKA:
        type = LotteryType.TIKI_TAKA;
        break;
      default:
        throw new IllegalArgumentException("Game type is not supported!");
    }

    return isGameAvailable(type);
  }

  /**
   * Serves as the predicate for CollectionUtils.findFirst in tikiTakaFieldWinnings.
   */
  public static Boolean matchesSubgame(int type1, AdditionalProp subgame) {
    return subgame.getType() == type1;
  }

  /**
   * Reuses lotoWinnings with the super-loto, super-lotko and super-loto-plus lists; no joker cost
   * is added.
   */
  public double superLotoWinnings(LotoPaymentTicketDetails details) throws PriceCalculationException {
    return lotoWinnings(details, ticketPrices.getPricesSuperLoto(), ticketPrices.getPricesSuperLotko(),
        ticketPrices.getPricesSuperLotoPlus());
  }

  /**
   * A null list counts as sufficient; otherwise the list must hold at least one draw per round.
   */
  public boolean hasInsufficientJokerDraws(JokerPaymentTicketDetails details,
      List<GameDraw> jokerDraws) {
    return jokerDraws != null && (jokerDraws.size() == 0 || jokerDraws.size() < details.getNumberOfRounds());
  }

  /**
   * True only for a non-null joker field with at least one joker.
   */
  public boolean hasJoker(JokerPaymentTicketDetails details) {
    return details.getJokerField() != null && details.getJokerField().getJokers().size() > 0;
  }
}
