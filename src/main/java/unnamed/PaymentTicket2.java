package unnamed;

import org.threeten.bp.ZonedDateTime;

public final class PaymentTicket2 {

    public final long id;
    public final Games.ConfigFactory game;
    public final ZonedDateTime createdAt;
    public final String paymentDetails;
    public final String description;


    /**
     * game, createdAt and paymentDetails are required to be non-null. description may be null.
     */
    public PaymentTicket2(long id, Games.ConfigFactory game, ZonedDateTime createdAt, String paymentDetails, String description) {
        NullCheck.checkParameter(game, "game");
        NullCheck.checkParameter(createdAt, "createdAt");
        NullCheck.checkParameter(paymentDetails, "paymentDetails");

        this.id = id;
        this.game = game;
        this.createdAt = createdAt;
        this.paymentDetails = paymentDetails;
        this.description = description;

    }

    
    @Override
    public String toString() {
        // Each line is written with a leading '|' margin, and the whole text is passed through
        // StringMargins.trimMarginDefault.
        return StringMargins.trimMarginDefault("\n"
                + "  |PaymentTicket [\n"
                + "  |  id: " + id + "\n"
                + "  |  game: " + game + "\n"
                + "  |  createdAt: " + createdAt + "\n"
                + "  |  paymentDetails: " + paymentDetails + "\n"
                + "  |  description: " + description + "\n"
                + "  |]\n"
                + "  ", null, 1, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentTicket2)) return false;

        PaymentTicket2 that = (PaymentTicket2) other;

        if (this.id != that.id) return false;
        // game is compared with ==, so two tickets match only when they hold the same game
        // instance.
        if (this.game != that.game) return false;
        if (!NullCheck.areEqual(this.createdAt, that.createdAt)) return false;
        if (!NullCheck.areEqual(this.paymentDetails, that.paymentDetails)) return false;
        if (!NullCheck.areEqual(this.description, that.description)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The usual 31 multiplier chain. Only description can be null, and it contributes 0. The
        // other fields are non-null because of the constructor checks.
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

    public final Games.ConfigFactory getGame() {
        return game;
    }

    /**
     * game() and getGame() return the same field.
     */
    public final Games.ConfigFactory game() {
        return game;
    }

    /**
     * getPaymentInfo returns paymentDetails, the same value as paymentDetails().
     */
    public final String getPaymentInfo() {
        return paymentDetails;
    }

    public final String paymentDetails() {
        return paymentDetails;
    }

    /**
     * getNote returns description and may be null.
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
    public static final class Adapters {


        /**
         * These adapters convert game and createdAt to and from String. Both are required and
         * checked for null in the constructor.
         */
        public final ValueAdapter<Games.ConfigFactory, String> gameAdapter;
        public final ValueAdapter<ZonedDateTime, String> createdAtAdapter;

        public Adapters(ValueAdapter<Games.ConfigFactory, String> gameAdapter, ValueAdapter<ZonedDateTime, String> createdAtAdapter) {
            NullCheck.checkParameter(gameAdapter, "gameAdapter");
            NullCheck.checkParameter(createdAtAdapter, "createdAtAdapter");

            this.gameAdapter = gameAdapter;
            this.createdAtAdapter = createdAtAdapter;
        }

        public final ValueAdapter<Games.ConfigFactory, String> getGameAdapter() {
            return gameAdapter;
        }

        public final ValueAdapter<ZonedDateTime, String> getCreatedAtAdapter() {
            return createdAtAdapter;
        }

    }
}
