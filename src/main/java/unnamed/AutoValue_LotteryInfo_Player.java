/*
 * Immutable summary of a player's purchase: an id, an owner, a currency, a reference, a quantity
 * and a Money price. Every reference field must be non-null, which lets equals and hashCode call
 * methods on them without guards. quantity is an unchecked int, so zero or negative values are
 * accepted. Equality compares all six fields through the other object's getters, and the hash
 * folds them in the same order.
 */
package unnamed;

/**
 * The value class of {@link LotteryInfo.Player} (what AutoValue generates for it).
 */
final class AutoValue_LotteryInfo_Player extends LotteryInfo.Player {
    private final String id;
    private final String owner;
    private final String currency;
    private final String reference;
    private final int quantity;
    private final Money price;

    /**
     * The checks run in parameter order, so if both id and price are null the message is "Null
     * id".
     */
    AutoValue_LotteryInfo_Player(String id, String owner, String currency, String reference, int quantity, Money price) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        if (owner == null) {
            throw new NullPointerException("Null owner");
        }
        if (currency == null) {
            throw new NullPointerException("Null currency");
        }
        if (reference == null) {
            throw new NullPointerException("Null reference");
        }
        if (price == null) {
            throw new NullPointerException("Null price");
        }
        this.id = id;
        this.owner = owner;
        this.currency = currency;
        this.reference = reference;
        this.quantity = quantity;
        this.price = price;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getReference() {
        return reference;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public Money getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "Player{id=" + id + ", owner=" + owner + ", currency=" + currency + ", reference=" + reference + ", quantity=" + quantity + ", price=" + price + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LotteryInfo.Player)) {
            return false;
        }
        LotteryInfo.Player that = (LotteryInfo.Player) o;
        // Quantity compares with == and the rest with equals. The first mismatch ends the chain.
        return id.equals(that.getId())
                && owner.equals(that.getOwner())
                && currency.equals(that.getCurrency())
                && reference.equals(that.getReference())
                && quantity == that.getQuantity()
                && price.equals(that.getPrice());
    }

    @Override
    public int hashCode() {
        // Seeds with 1, then applies multiply-by-1000003-and-XOR once per field, so both the field
        // values and their order shape the result.
        int h = 1;
        h = h * 1000003 ^ id.hashCode();
        h = h * 1000003 ^ owner.hashCode();
        h = h * 1000003 ^ currency.hashCode();
        h = h * 1000003 ^ reference.hashCode();
        h = h * 1000003 ^ quantity;
        return h * 1000003 ^ price.hashCode();
    }
}
