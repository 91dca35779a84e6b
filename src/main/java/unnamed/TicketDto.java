/*
 * Immutable record of one stored bought ticket. Its details and draws are kept as raw JSON strings
 * for the caller to parse. The constructor runs Kotlin's null check on every object argument and
 * throws before assigning any field, so an instance never holds null. The nested Adapter bundles
 * the SQLDelight column adapters that turn the game, the two timestamps and the status into
 * strings and back.
 */
package unnamed;

import co.taltevio.mloterija.data.models.ticket.TicketStatus;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/** A row of DrawGameTicket: a bought ticket, with its details and draws kept as JSON. */
public final class TicketDto {
    public final String id;
    public final boolean eTicket;
    public final Game game;
    /**
     * createdAt has no getter, unlike purchaseDate; it is reachable only through this public
     * field.
     */
    public final ZonedDateTime createdAt;
    public final ZonedDateTime purchaseDate;
    public final double price;
    public final TicketStatus status;
    /**
     * Raw JSON text that is not parsed here; getTicketDetailsJson and getDrawsJson return it
     * unchanged.
     */
    public final String ticketDetails;
    public final String draws;
    public final String ticketNumber;

    public TicketDto(String id, boolean eTicket, Game game, ZonedDateTime createdAt,
            ZonedDateTime purchaseDate, double price, TicketStatus status, String ticketDetails,
            String draws, String ticketNumber) {
        // The checks run in parameter order, so when several arguments are null the message names
        // the first one.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(purchaseDate, "purchaseDate");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(ticketDetails, "ticketDetails");
        Intrinsics.checkNotNullParameter(draws, "draws");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        // All fields are final and set only here, so a row cannot change after construction. A new
        // state needs a new TicketDto.
        this.id = id;
        this.eTicket = eTicket;
        this.game = game;
        this.createdAt = createdAt;
        this.purchaseDate = purchaseDate;
        this.price = price;
        this.status = status;
        this.ticketDetails = ticketDetails;
        this.draws = draws;
        this.ticketNumber = ticketNumber;
    }

    public final String getTicketId() {
        return id;
    }

    public final boolean isElectronicTicket() {
        return eTicket;
    }

    public final Game getGame() {
        return game;
    }

    public final ZonedDateTime getPurchaseDate() {
        return purchaseDate;
    }

    public final double getPrice() {
        return price;
    }

    public final TicketStatus getStatus() {
        return status;
    }

    public final String getTicketDetailsJson() {
        return ticketDetails;
    }

    public final String getDrawsJson() {
        return draws;
    }

    public final String getTicketNumber() {
        return ticketNumber;
    }

    /** Column adapters of DrawGameTicket: game as JSON, the dates as text, the status by name. */
    public static final class Adapter {
        public final ColumnAdapter<Game, String> gameAdapter;
        public final ColumnAdapter<ZonedDateTime, String> createdAtAdapter;
        public final ColumnAdapter<ZonedDateTime, String> purchaseDateAdapter;
        public final ColumnAdapter<TicketStatus, String> statusAdapter;

        /**
         * Each of the four adapters is null-checked before any is assigned, so a built Adapter
         * always has all four. A ColumnAdapter's decode turns the stored string back into the
         * typed value, and encode does the reverse.
         */
        public Adapter(ColumnAdapter<Game, String> gameAdapter,
                ColumnAdapter<ZonedDateTime, String> createdAtAdapter,
                ColumnAdapter<ZonedDateTime, String> purchaseDateAdapter,
                ColumnAdapter<TicketStatus, String> statusAdapter) {
            Intrinsics.checkNotNullParameter(gameAdapter, "gameAdapter");
            Intrinsics.checkNotNullParameter(createdAtAdapter, "createdAtAdapter");
            Intrinsics.checkNotNullParameter(purchaseDateAdapter, "purchaseDateAdapter");
            Intrinsics.checkNotNullParameter(statusAdapter, "statusAdapter");
            this.gameAdapter = gameAdapter;
            this.createdAtAdapter = createdAtAdapter;
            this.purchaseDateAdapter = purchaseDateAdapter;
            this.statusAdapter = statusAdapter;
        }

        public final ColumnAdapter<Game, String> getGameAdapter() {
            return gameAdapter;
        }

        public final ColumnAdapter<ZonedDateTime, String> getCreatedAtAdapter() {
            return createdAtAdapter;
        }

        public final ColumnAdapter<ZonedDateTime, String> getPurchaseDateAdapter() {
            return purchaseDateAdapter;
        }

        public final ColumnAdapter<TicketStatus, String> getStatusAdapter() {
            return statusAdapter;
        }
    }
}
