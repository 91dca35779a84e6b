/*
 * createIntent packs the starting digits and two drawable resource ids into extras, and onCreate
 * reads them back under the same keys. The digits go into the six-digit picker, and the drawables
 * go on the title. The toolbar's back arrow only finishes. The confirm menu item calls confirm,
 * which reads the picker's current digits and returns them with RESULT_OK before finishing.
 */
package co.taltevio.mloterija.ui.generator.ticket.joker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import co.taltevio.mloterija.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.TicketJokerBinding;

/**
 * My Joker: the player picks the digits of the first Joker combination. Confirming returns them
 * under RESULT_EXTRA_NAME_MY_JOKER_NUMBER; going back returns nothing.
 */
public class MyJokerActivity extends AppCompatActivity {

    /**
     * The caller reads the confirmed digits from the result Intent under this key, as an Integer
     * ArrayList.
     */
    public static final String RESULT_EXTRA_NAME_MY_JOKER_NUMBER = "RESULT_EXTRA_NAME_MY_JOKER_NUMBER";

    public TicketJokerBinding binding;

    /** The digits shown first, and the two pictures that tell how My Joker is played. */
    public static Intent createIntent(Context context, List<Integer> numbers, int firstDescription, int secondDescription) {
        // The keys "Numbers", "FirstDescription" and "SecondDescription" must match the ones
        // onCreate reads. The list is copied because putIntegerArrayListExtra takes an ArrayList.
        Intent intent = new Intent(context, MyJokerActivity.class);
        intent.putIntegerArrayListExtra("Numbers", new ArrayList<>(numbers));
        intent.putExtra("FirstDescription", firstDescription);
        intent.putExtra("SecondDescription", secondDescription);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TicketJokerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(R.string.my_joker);
        binding.toolbar.setNavigationIcon(R.drawable.action_back);
        // Finishing without setResult leaves the result at RESULT_CANCELED, so the caller gets no
        // digits.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Returning true marks the click as handled.
        binding.toolbar.getMenu().add(R.string.current_ticket_confirm).setOnMenuItemClickListener(item -> {
            confirm();
            return true;
        });
        // These are drawable resources placed above and below the title text. A missing extra
        // gives 0, which means no drawable on that side.
        binding.titleView.setCompoundDrawablesWithIntrinsicBounds(0, getIntent().getIntExtra("FirstDescription", 0),
                0, getIntent().getIntExtra("SecondDescription", 0));
        binding.titleView.setText(R.string.my_joker_description);
        List<Integer> numbers = getIntent().getIntegerArrayListExtra("Numbers");
        // The list is null when no digits were passed, and the picker then keeps its own starting
        // values.
        if (numbers != null) {
            binding.jokerView.setNumbers(numbers);
        }
    }

    public void confirm() {
        Intent result = new Intent();
        // The result is set before finish so that it is delivered to the caller.
        result.putIntegerArrayListExtra(RESULT_EXTRA_NAME_MY_JOKER_NUMBER, new ArrayList<>(binding.jokerView.getNumbers()));
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
