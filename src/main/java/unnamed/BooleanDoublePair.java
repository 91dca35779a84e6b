/*
 * Immutable pair of a non-null Boolean flag and a non-null Double number, exposed both as public
 * final fields and through getters.
 */
package unnamed;

import androidx.annotation.NonNull;

public class BooleanDoublePair {
    @NonNull public final Double number;
    @NonNull public final Boolean flag;

    /**
     * Takes the flag first, the reverse of the field declaration order.
     */
    public BooleanDoublePair(@NonNull Boolean flag, @NonNull Double number) {
        this.flag = flag;
        this.number = number;
    }

    @NonNull
    public Double getNumber() {
        return number;
    }

    @NonNull
    public Boolean getFlag() {
        return flag;
    }
}
