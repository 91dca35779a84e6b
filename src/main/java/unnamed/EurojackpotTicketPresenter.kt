/*
 * Adapts the shared payment-ticket presenter to Eurojackpot: it fixes the game type, the
 * 16-combination limit and the two draw-result groups. It also maps between Selection values and
 * Eurojackpot ticket fields. Each edit turns a Selection into a field through
 * eurojackpotCombinationConverter, rebuilds the ticket's details with addField or replaceField,
 * and writes the result back to the ticket. The generator and game-info actions also log analytics
 * events through analyticsLogger, which is the same logger passed to the base presenter.
 */
package unnamed

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicketDetails
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicket
import co.taltevio.mloterija.data.models.paymenttickets.eurojackpot.EurojackpotPaymentTicketDetails

class EurojackpotTicketPresenter(
    view: PaymentTicketView,
    ticketProvider: SyncManager,
    private val eurojackpotCombinationConverter: LoginLogger,
    private val analyticsLogger: ActivityLifecycle,
    gameInfoHtmlInteractor: BetHelper,
    errorListener: ActivityNavigator,
    rxSchedulers: ActivityScope
) : PaymentTicketPresenter(
    view,
    ticketProvider,
    gameInfoHtmlInteractor,
    analyticsLogger,
    errorListener,
    rxSchedulers
) {
    override fun getGameType(): GameTypes.ConfigFactory = GameTypes.ConfigFactory.EURO_JACKPOT

    /**
     * The event is logged before the base generator runs, so it is sent even if generation then
     * fails.
     */
    override fun generateCombination(details: PaymentTicket?, field: Selection?) {
        analyticsLogger.logEvent("EUROJACKPOT_GENERATOR")
        super.generateCombination(details, field)
    }

    override fun replaceCombination(details: PaymentTicket?, combination: Selection?, data: Selection?) {
        // The cast throws if details is null, is not a EurojackpotPaymentTicket, or holds details
        // of another type.
        val ticket = details as EurojackpotPaymentTicket

        val eurojackpotDetails = ticket.details as EurojackpotPaymentTicketDetails
        val oldField = eurojackpotCombinationConverter.convert(combination)
        val newField = eurojackpotCombinationConverter.convert(data)
        // The details are replaced by the value that replaceField returns; nothing is changed in
        // place here.
        ticket.details = eurojackpotDetails.replaceField(oldField, newField)
    }

    override fun addCombination(details: PaymentTicket?, data: Selection?) {
        val ticket = details as EurojackpotPaymentTicket

        val eurojackpotDetails = ticket.details as EurojackpotPaymentTicketDetails
        val eurojackpotCombinationField = eurojackpotCombinationConverter.convert(data)
        ticket.details = eurojackpotDetails.addField(eurojackpotCombinationField)
    }

    override fun showGameInfo() {
        // Unlike generateCombination, this logs after the base call, so an exception in super
        // skips the event.
        super.showGameInfo()
        analyticsLogger.logEvent("EUROJACKPOT_INFO")
    }

    override fun getCombinations(details: PaymentTicketDetails?): List<Selection> =
        eurojackpotCombinationConverter.toCombinations(details)

    /**
     * The limit is always 16, and the ranges passed in are not read.
     */
    override fun getMaxCombinationCount(combinations: List<PickRange>?): Int = 16

    /**
     * Always returns the main and extra groups, whatever combinations are passed.
     */
    override fun getDrawResults(combinations: List<Selection>?): List<PickRange> {
        return listOf(EurojackpotDrawResults.MAIN, EurojackpotDrawResults.EXTRA)
    }
}
