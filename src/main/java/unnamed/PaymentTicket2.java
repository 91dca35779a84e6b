/*
 * An immutable row for a payment ticket: an id, a game, a creation time, payment details and an
 * optional description. The constructor rejects null for game, createdAt and paymentDetails but
 * accepts a null description, and equals and hashCode follow that same null rule. Several values
 * have two accessors each, some under a different name. The nested Adapter carries the two column
 * adapters that map game and createdAt to string columns for SQLDelight.
 */
package unnamed;

import kotlin.text.StringsKt;

import com.squareup.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

public final class PaymentTicket2 {

    public final long id;
    public final GameTypes.ConfigFactory game;
    public final ZonedDateTime createdAt;
    public final String paymentDetails;
    public final String description;


    public PaymentTicket2(long id, GameTypes.ConfigFactory game, ZonedDateTime createdAt, String paymentDetails, String description) {
        // These three checks throw if the value is null. description is left unchecked and may be
        // null.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(paymentDetails, "paymentDetails");

        this.id = id;
        this.game = game;
        this.createdAt = createdAt;
        this.paymentDetails = paymentDetails;
        this.description = description;

    }

    
    @Override
    public String toString() {
        // Each line is written with a leading '|' margin, and the whole text is passed through
        // trimMargin.
        return StringsKt.trimMargin("\n"
                + "  |PaymentTicket [\n"
                + "  |  id: " + id + "\n"
                + "  |  game: " + game + "\n"
                + "  |  createdAt: " + createdAt + "\n"
                + "  |  paymentDetails: " + paymentDetails + "\n"
                + "  |  description: " + description + "\n"
                + "  |]\n"
                + "  ", "|");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentTicket2)) return false;

        PaymentTicket2 that = (PaymentTicket2) other;

        if (this.id != that.id) return false;
        // The game is compared by reference identity, not with equals, while the other object
        // fields use null-safe equality.
        if (this.game != that.game) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.paymentDetails, that.paymentDetails)) return false;
        if (!Intrinsics.areEqual(this.description, that.description)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the id's hash and folds in each field with factor 31. A null description
        // adds 0, which keeps the hash consistent with equals.
        int result = Long.hashCode(this.id);
        result = 31 * result + this.game.hashCode();
        result = 31 * result + this.createdAt.hashCode();
        result = 31 * result + this.paymentDetails.hashCode();
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        return result;
    }

    public final long getId() {
        return id;
    }

    public final GameTypes.ConfigFactory getGame() {
        return game;
    }

    public final GameTypes.ConfigFactory game() {
        return game;
    }

    /**
     * Returns paymentDetails, the same value as paymentDetails().
     */
    public final String getPaymentInfo() {
        return paymentDetails;
    }

    public final String paymentDetails() {
        return paymentDetails;
    }

    /**
     * Returns description, which may be null.
     */
    public final String getNote() {
        return description;
    }

    public final String description() {
        return description;
    }

    public final ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    /**
     * Adapters for all fields that need custom marshalling.
     */
    public static final class Adapter {


        /**
         * Converts the game value to and from its stored string.
         */
        public final ColumnAdapter<GameTypes.ConfigFactory, String> gameAdapter;
        /**
         * Converts the creation time to and from its stored string.
         */
        public final ColumnAdapter<ZonedDateTime, String> createdAtAdapter;

        public Adapter(ColumnAdapter<GameTypes.ConfigFactory, String> gameAdapter, ColumnAdapter<ZonedDateTime, String> createdAtAdapter) {
            Intrinsics.checkNotNullParameter(gameAdapter, "gameAdapter");
            Intrinsics.checkNotNullParameter(createdAtAdapter, "createdAtAdapter");

            this.gameAdapter = gameAdapter;
            this.createdAtAdapter = createdAtAdapter;
        }

        public final ColumnAdapter<GameTypes.ConfigFactory, String> getGameAdapter() {
            return gameAdapter;
        }

        public final ColumnAdapter<ZonedDateTime, String> getCreatedAtAdapter() {
            return createdAtAdapter;
        }

    }
}
