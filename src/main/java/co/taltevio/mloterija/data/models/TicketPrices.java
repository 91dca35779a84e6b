/*
 * Holds the price lists for each game in one immutable-reference object and moves them across
 * Android process boundaries through Parcel. The three ways to build one (the list constructor,
 * the Builder and the Parcel constructor) fill the same eleven fields in the same order.
 * writeToParcel and the Parcel constructor form a pair that must stay in step field by field, with
 * one typed list in the middle. toBuilder and Builder.build give a copy-and-change path: read the
 * current lists into a Builder, replace some through its setters, then build a new instance.
 */
package co.taltevio.mloterija.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.mloterija.data.models.ticket.futuredraws.tikitaka.FutureTikiTakaDrawsResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.CollectionUtils;

/**
 * Value object whose equals, hashCode and toString cover all eleven lists, so two instances built
 * from equal lists compare equal.
 */
public class TicketPrices implements Parcelable {
    /**
     * Android finds this public static field by name when unparcelling; createFromParcel delegates
     * to the Parcel constructor, so any change to the read order there changes what this returns.
     */
    public static final Creator<TicketPrices> CREATOR =
            new Creator<TicketPrices>() {
                @Override
                public TicketPrices createFromParcel(Parcel source) {
                    return new TicketPrices(source);
                }

                @Override
                public TicketPrices[] newArray(int size) {
                    return new TicketPrices[size];
                }
            };
    /**
     * Fields are final references only; every one except pricesTikitaka holds GameDraw entries and
     * is parcelled with writeList/readList.
     */
    public final List<GameDraw> pricesLoto;
    public final List<GameDraw> pricesLotko;
    public final List<GameDraw> pricesLotoPlus;
    public final List<GameDraw> pricesSuperLoto;
    public final List<GameDraw> pricesSuperLotko;
    public final List<GameDraw> pricesSuperLotoPlus;
    public final List<GameDraw> pricesEurojackpot;
    public final List<GameDraw> pricesVikingLotto;
    public final List<GameDraw> prices3x3;
    /**
     * The only list of a different element type, which is why it goes through the typed-list
     * Parcel calls instead of writeList/readList.
     */
    public final List<FutureTikiTakaDrawsResponse> pricesTikitaka;
    public final List<GameDraw> pricesJoker;

    /**
     * Each argument is passed through CollectionUtils.copyOf before being stored, so every field
     * holds whatever that helper returns for its list, including for a null argument.
     */
    public TicketPrices(List<GameDraw> pricesLoto,
            List<GameDraw> pricesLotko,
            List<GameDraw> pricesLotoPlus,
            List<GameDraw> pricesSuperLoto,
            List<GameDraw> pricesSuperLotko,
            List<GameDraw> pricesSuperLotoPlus,
            List<GameDraw> pricesEurojackpot,
            List<GameDraw> pricesVikingLotto,
            List<GameDraw> prices3x3,
            List<FutureTikiTakaDrawsResponse> pricesTikitaka,
            List<GameDraw> pricesJoker) {
        this.pricesLoto = CollectionUtils.copyOf(pricesLoto);
        this.pricesLotko = CollectionUtils.copyOf(pricesLotko);
        this.pricesLotoPlus = CollectionUtils.copyOf(pricesLotoPlus);
        this.pricesSuperLoto = CollectionUtils.copyOf(pricesSuperLoto);
        this.pricesSuperLotko = CollectionUtils.copyOf(pricesSuperLotko);
        this.pricesSuperLotoPlus = CollectionUtils.copyOf(pricesSuperLotoPlus);
        this.pricesEurojackpot = CollectionUtils.copyOf(pricesEurojackpot);
        this.pricesVikingLotto = CollectionUtils.copyOf(pricesVikingLotto);
        this.prices3x3 = CollectionUtils.copyOf(prices3x3);
        this.pricesTikitaka = CollectionUtils.copyOf(pricesTikitaka);
        this.pricesJoker = CollectionUtils.copyOf(pricesJoker);
    }

    /**
     * Used by Builder.build; any field the Builder left unset reaches the list constructor as
     * null.
     */
    public TicketPrices(Builder builder) {
        this(builder.pricesLoto,
                builder.pricesLotko,
                builder.pricesLotoPlus,
                builder.pricesSuperLoto,
                builder.pricesSuperLotko,
                builder.pricesSuperLotoPlus,
                builder.pricesEurojackpot,
                builder.pricesVikingLotto,
                builder.prices3x3,
                builder.pricesTikitaka,
                builder.pricesJoker);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; inserting, removing or
     * reordering a field on one side only makes every later read take the wrong data.
     */
    public TicketPrices(Parcel in) {
        pricesLoto = new ArrayList<>();
        // readList appends into the list passed in, so each field is given a fresh ArrayList
        // first; a list written as null comes back as an empty ArrayList here because readList
        // adds nothing for a negative count.
        in.readList(pricesLoto, GameDraw.class.getClassLoader());
        pricesLotko = new ArrayList<>();
        in.readList(pricesLotko, GameDraw.class.getClassLoader());
        pricesLotoPlus = new ArrayList<>();
        in.readList(pricesLotoPlus, GameDraw.class.getClassLoader());
        pricesSuperLoto = new ArrayList<>();
        in.readList(pricesSuperLoto, GameDraw.class.getClassLoader());
        pricesSuperLotko = new ArrayList<>();
        in.readList(pricesSuperLotko, GameDraw.class.getClassLoader());
        pricesSuperLotoPlus = new ArrayList<>();
        in.readList(pricesSuperLotoPlus, GameDraw.class.getClassLoader());
        pricesEurojackpot = new ArrayList<>();
        in.readList(pricesEurojackpot, GameDraw.class.getClassLoader());
        pricesVikingLotto = new ArrayList<>();
        in.readList(pricesVikingLotto, GameDraw.class.getClassLoader());
        prices3x3 = new ArrayList<>();
        in.readList(prices3x3, GameDraw.class.getClassLoader());
        // createTypedArrayList builds its own list and returns null when the writer wrote a null
        // list, unlike the readList fields above, so this field can be null after a round trip.
        pricesTikitaka = in.createTypedArrayList(FutureTikiTakaDrawsResponse.CREATOR);
        pricesJoker = new ArrayList<>();
        in.readList(pricesJoker, GameDraw.class.getClassLoader());
    }

    public List<GameDraw> getPricesLoto() {
        return pricesLoto;
    }

    public List<GameDraw> getPricesLotko() {
        return pricesLotko;
    }

    public List<GameDraw> getPricesLotoPlus() {
        return pricesLotoPlus;
    }

    public List<GameDraw> getPricesSuperLoto() {
        return pricesSuperLoto;
    }

    public List<GameDraw> getPricesSuperLotko() {
        return pricesSuperLotko;
    }

    public List<GameDraw> getPricesSuperLotoPlus() {
        return pricesSuperLotoPlus;
    }

    public List<GameDraw> getPricesEurojackpot() {
        return pricesEurojackpot;
    }

    public List<GameDraw> getPricesVikingLotto() {
        return pricesVikingLotto;
    }

    /**
     * Zero because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeList sends each element through Parcel.writeValue, so every GameDraw must be a type
     * that method supports, or writing throws at runtime.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(pricesLoto);
        dest.writeList(pricesLotko);
        dest.writeList(pricesLotoPlus);
        dest.writeList(pricesSuperLoto);
        dest.writeList(pricesSuperLotko);
        dest.writeList(pricesSuperLotoPlus);
        dest.writeList(pricesEurojackpot);
        dest.writeList(pricesVikingLotto);
        dest.writeList(prices3x3);
        // writeTypedList writes only the element bodies without class names, which the reader can
        // decode only because it passes FutureTikiTakaDrawsResponse.CREATOR explicitly.
        dest.writeTypedList(pricesTikitaka);
        dest.writeList(pricesJoker);
    }

    public List<FutureTikiTakaDrawsResponse> getPricesTikitakaList() {
        return pricesTikitaka;
    }

    public List<GameDraw> getPrices3x3() {
        return prices3x3;
    }

    public List<GameDraw> getPricesJoker() {
        return pricesJoker;
    }

    /**
     * The Builder receives this instance's list references, not new lists; build then passes them
     * through CollectionUtils.copyOf again.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return "TicketPrices{"
                + "pricesLoto=" + pricesLoto
                + ", pricesLotko=" + pricesLotko
                + ", pricesLotoPlus=" + pricesLotoPlus
                + ", pricesSuperLoto=" + pricesSuperLoto
                + ", pricesSuperLotko=" + pricesSuperLotko
                + ", pricesSuperLotoPlus=" + pricesSuperLotoPlus
                + ", pricesEurojackpot=" + pricesEurojackpot
                + ", pricesVikingLotto=" + pricesVikingLotto
                + ", prices3x3=" + prices3x3
                + ", pricesTikitaka=" + pricesTikitaka
                + ", pricesJoker=" + pricesJoker
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // TicketPrices even with identical lists.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TicketPrices that = (TicketPrices) o;
        // Double negation of an any-differs test: true only when all eleven pairs pass
        // Objects.equals, which treats two nulls as equal.
        return !(!Objects.equals(pricesLoto, that.pricesLoto)
                || !Objects.equals(pricesLotko, that.pricesLotko)
                || !Objects.equals(pricesLotoPlus, that.pricesLotoPlus)
                || !Objects.equals(pricesSuperLoto, that.pricesSuperLoto)
                || !Objects.equals(pricesSuperLotko, that.pricesSuperLotko)
                || !Objects.equals(pricesSuperLotoPlus, that.pricesSuperLotoPlus)
                || !Objects.equals(pricesEurojackpot, that.pricesEurojackpot)
                || !Objects.equals(pricesVikingLotto, that.pricesVikingLotto)
                || !Objects.equals(prices3x3, that.prices3x3)
                || !Objects.equals(pricesTikitaka, that.pricesTikitaka)
                || !Objects.equals(pricesJoker, that.pricesJoker));
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, so equal instances give equal hash codes.
        return Objects.hash(
                pricesLoto,
                pricesLotko,
                pricesLotoPlus,
                pricesSuperLoto,
                pricesSuperLotko,
                pricesSuperLotoPlus,
                pricesEurojackpot,
                pricesVikingLotto,
                prices3x3,
                pricesTikitaka,
                pricesJoker);
    }

    /**
     * Mutable holder with public fields and chained setters; nothing here is copied until build
     * hands the fields to the TicketPrices constructor.
     */
    public static class Builder {
        public List<GameDraw> pricesLoto;
        public List<GameDraw> pricesLotko;
        public List<GameDraw> pricesLotoPlus;
        public List<GameDraw> pricesSuperLoto;
        public List<GameDraw> pricesSuperLotko;
        public List<GameDraw> pricesSuperLotoPlus;
        public List<GameDraw> pricesEurojackpot;
        public List<GameDraw> pricesVikingLotto;
        public List<GameDraw> prices3x3;
        public List<FutureTikiTakaDrawsResponse> pricesTikitaka;
        public List<GameDraw> pricesJoker;

        /**
         * Starts with every list null; any list not set before build reaches
         * CollectionUtils.copyOf as null.
         */
        public Builder() {

        }

        /**
         * Reads each list through its getter; pricesTikitaka comes from getPricesTikitakaList, the
         * one getter whose name differs from its field.
         */
        public Builder(TicketPrices ticketPrices) {
            this(ticketPrices.getPricesLoto(),
                    ticketPrices.getPricesLotko(),
                    ticketPrices.getPricesLotoPlus(),
                    ticketPrices.getPricesSuperLoto(),
                    ticketPrices.getPricesSuperLotko(),
                    ticketPrices.getPricesSuperLotoPlus(),
                    ticketPrices.getPricesEurojackpot(),
                    ticketPrices.getPricesVikingLotto(),
                    ticketPrices.getPrices3x3(),
                    ticketPrices.getPricesTikitakaList(),
                    ticketPrices.getPricesJoker());
        }

        /**
         * Stores the given references as they are; no null check or copy happens at this stage.
         */
        public Builder(List<GameDraw> pricesLoto,
                List<GameDraw> pricesLotko,
                List<GameDraw> pricesLotoPlus,
                List<GameDraw> pricesSuperLoto,
                List<GameDraw> pricesSuperLotko,
                List<GameDraw> pricesSuperLotoPlus,
                List<GameDraw> pricesEurojackpot,
                List<GameDraw> pricesVikingLotto,
                List<GameDraw> prices3x3,
                List<FutureTikiTakaDrawsResponse> pricesTikitaka,
                List<GameDraw> pricesJoker) {
            this.pricesLoto = pricesLoto;
            this.pricesLotko = pricesLotko;
            this.pricesLotoPlus = pricesLotoPlus;
            this.pricesSuperLoto = pricesSuperLoto;
            this.pricesSuperLotko = pricesSuperLotko;
            this.pricesSuperLotoPlus = pricesSuperLotoPlus;
            this.pricesEurojackpot = pricesEurojackpot;
            this.pricesVikingLotto = pricesVikingLotto;
            this.prices3x3 = prices3x3;
            this.pricesTikitaka = pricesTikitaka;
            this.pricesJoker = pricesJoker;
        }

        /**
         * Each setter replaces one field and returns this, so calls can be chained, for example
         * toBuilder().setPricesLoto(list).build().
         */
        public Builder setPricesLoto(List<GameDraw> pricesLoto) {
            this.pricesLoto = pricesLoto;
            return this;
        }

        public Builder setPricesLotko(List<GameDraw> pricesLotko) {
            this.pricesLotko = pricesLotko;
            return this;
        }

        public Builder setPricesLotoPlus(List<GameDraw> pricesLotoPlus) {
            this.pricesLotoPlus = pricesLotoPlus;
            return this;
        }

        public Builder setPricesSuperLoto(List<GameDraw> pricesSuperLoto) {
            this.pricesSuperLoto = pricesSuperLoto;
            return this;
        }

        public Builder setPricesSuperLotko(List<GameDraw> pricesSuperLotko) {
            this.pricesSuperLotko = pricesSuperLotko;
            return this;
        }

        public Builder setPricesSuperLotoPlus(List<GameDraw> pricesSuperLotoPlus) {
            this.pricesSuperLotoPlus = pricesSuperLotoPlus;
            return this;
        }

        public Builder setPricesEurojackpot(List<GameDraw> pricesEurojackpot) {
            this.pricesEurojackpot = pricesEurojackpot;
            return this;
        }

        public Builder setPricesVikingLotto(List<GameDraw> pricesVikingLotto) {
            this.pricesVikingLotto = pricesVikingLotto;
            return this;
        }

        public Builder setPrices3x3(List<GameDraw> prices3x3) {
            this.prices3x3 = prices3x3;
            return this;
        }

        public Builder setPricesTikitaka(List<FutureTikiTakaDrawsResponse> pricesTikitaka) {
            this.pricesTikitaka = pricesTikitaka;
            return this;
        }

        public Builder setPricesJoker(List<GameDraw> pricesJoker) {
            this.pricesJoker = pricesJoker;
            return this;
        }

        /**
         * Creates a new TicketPrices each call, so one Builder can produce several instances, each
         * built from the lists held at that moment.
         */
        public TicketPrices build() {
            return new TicketPrices(this);
        }
    }
}
