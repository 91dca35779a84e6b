/*
 * Immutable holder for a balance reply with a main amount and a bonus amount. Both are boxed
 * Double, so either may be null. Because of the Moshi annotation, Moshi reads and writes it
 * through BalanceResponseJsonAdapter, which builds it with the constructor. equals, hashCode and
 * copy treat the two fields as its whole identity.
 */
package co.taltevio.mloterija.data.network.models.balance;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.io.Serializable;


@JsonClass(generateAdapter = true)
public final class BalanceResponse implements Serializable {
    public final Double amount;
    public final Double bonusAmount;

    public BalanceResponse(@Json(name = "amount") Double amount,
            @Json(name = "bonusAmount") Double bonusAmount) {
        this.amount = amount;
        this.bonusAmount = bonusAmount;
    }

    public final Double getAmount() {
        return amount;
    }

    public final Double getBonusAmount() {
        return bonusAmount;
    }

    /**
     * Returns a new instance built only from the arguments, leaving this one unchanged.
     */
    public final BalanceResponse copy(@Json(name = "amount") Double amount,
            @Json(name = "bonusAmount") Double bonusAmount) {
        return new BalanceResponse(amount, bonusAmount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BalanceResponse)) {
            return false;
        }
        BalanceResponse response = (BalanceResponse) o;
        // Intrinsics.areEqual is null-safe, so two null amounts count as equal and a null never
        // equals a number.
        if (!Intrinsics.areEqual(amount, response.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual(bonusAmount, response.bonusAmount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Double amount = this.amount;
        // Worked case: if both fields are null the result is 0; if only bonusAmount is null it is
        // amount.hashCode() times 31.
        int i = (amount == null ? 0 : amount.hashCode()) * 31;
        Double bonusAmount = this.bonusAmount;
        return i + (bonusAmount != null ? bonusAmount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BalanceResponse(amount=" + amount + ", bonusAmount=" + bonusAmount + ")";
    }
}
