package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/** Writes the title of a range of numbers to pick, given how many are picked so far. */
public abstract class BaseFormatter {
    public final Context context;

    public BaseFormatter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * picked is how many numbers of the range are chosen so far.
     */
    @NonNull
    public abstract CharSequence format(@NonNull PickRange data, int picked);
}
