package co.taltevio.mloterija.ui.generator.ticket.joker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentField;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.ticket.RoundsCountPickerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.JokerPickerBinding;
import unnamed.JokerTicketConfigs;
import unnamed.JokerTicketStrings;
import unnamed.RoundsOption;

/**
 * A ticket's rounds and Joker: the rounds it runs for, how many Joker rows it plays, Extra Joker
 * and My Joker. Every change goes to the listener, the Joker rows as the payment fields shown.
 */
public class JokerTicketView extends LinearLayout implements RoundsCountPickerView.RoundsSelectionListener {

    public JokerTicketListener listener;
    public JokerPickerBinding binding;
    public boolean myJoker;

    public JokerTicketView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** A view on its own picker layout whose Joker rows are drawn from min to max. */
    public JokerTicketView(Context context, JokerTicketListener listener, JokerPaymentTicketDetails details,
                           int min, int max) {
        this(context);
        LayoutInflater.from(context).inflate(R.layout.joker_picker, this);
        JokerPickerBinding pickerBinding = JokerPickerBinding.bind(this);
        pickerBinding.numberPicker.setJokerRange(min, max);
        // This constructor always takes the Loto Joker label and description.
        JokerTicketStrings strings = JokerTicketConfigs.LOTO_JOKER;
        initView(context, listener, details, pickerBinding, strings.getLabel(), strings.getDescription());
    }

    /** The ticket's state is shown before the listeners come, so binding it reports nothing. */
    public void initView(Context context, JokerTicketListener listener, JokerPaymentTicketDetails details,
                         JokerPickerBinding binding, int label, int description) {
        this.listener = listener;
        this.binding = binding;
        binding.numberPicker.setNumberPickerLabel(label);
        setContentDescription(context.getString(description));
        bindDetails(details);
        binding.numberSelector.setListener(this);
        // The chosen rows are made visible first, and only then are the new fields reported.
        binding.numberPicker.setOnJokerNumbersPickerCheckedChangeListener((group, checkedId) -> {
            binding.numberPicker.setVisibleCombinations(checkedId, () -> {
                notifyNumbersChanged();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // My Joker: the listener is asked for the player's own digits for the first row.
        binding.numberPicker.setOnMyJokerSwitchCheckedChangeListener((button, checked) -> {
            // Turning the switch on does not set myJoker; that waits for the digits in
            // setMyJokerNumber, or disableMyJoker when none come.
            if (checked && !myJoker && this.listener != null) {
                this.listener.onFirstCombinationSelected(binding.numberPicker.getFirstCombinationNumbers());
            } else if (!checked && myJoker) {
                myJoker = false;
                binding.numberPicker.setMyJoker(false);
                notifyNumbersChanged();
            }
            return Unit.INSTANCE;
        });
        // Extra Joker goes only to the listener; it is not part of the payment fields.
        binding.numberPicker.setExtraJokerListener((button, checked) -> {
            if (this.listener != null) {
                this.listener.onExtraJokerToggled(checked);
            }
            return Unit.INSTANCE;
        });
    }

    /** The rounds and the Joker rows the ticket plays; the first row may be My Joker. */
    public void bindDetails(JokerPaymentTicketDetails details) {
        binding.numberSelector.setNumberOfRounds(details.getNumberOfRounds());
        myJoker = showJokers(binding.numberPicker, details.getJokerField());
    }

    /**
     * Checks the picker's option of as many rows as field plays and shows those rows with the
     * field's own digits, My Joker's in the first when it is one, and its Extra Joker; returns
     * whether the first is My Joker.
     */
    public static boolean showJokers(JokerView picker, JokerField field) {
        int played = field == null ? 0 : field.getJokers().size();
        ((CompoundButton) picker.findViewById(R.id.extraJokerCheckBox)).setChecked(field != null && field.isExtraJoker());
        // Rows played to option id: 0 gives three, 1 gives one, 3 gives two, any other count, 2
        // included, gives zero.
        int option = played == 0 ? R.id.three : played == 1 ? R.id.one : played == 3 ? R.id.two : R.id.zero;
        picker.checkJokerNumber(option);
        // An empty callback, so presetting the rows reports nothing.
        picker.setVisibleCombinations(option, () -> Unit.INSTANCE);
        // played > 0 guards get(0); when played is 0 the field may be null and is not read.
        boolean myJoker = played > 0 && field.getJokers().get(0).isMyJoker();
        // A My Joker first row is skipped here; its digits go to the My Joker combination below.
        for (int i = myJoker ? 1 : 0; i < played; i++) {
            ((JokerCombinationView) picker.getJokerCombinationView(i)).setJokerNumbers(field.getJokers().get(i).getNumbers());
        }
        if (myJoker) {
            picker.setMyJokerCombination(field.getJokers().get(0).getNumbers());
            picker.setMyJoker(true);
            picker.setMyJokerChecked(true);
        }
        return myJoker;
    }

    public void notifyNumbersChanged() {
        // Needs the listener set by initView; onPaymentFieldsChanged always follows
        // onNumbersPickerChanged.
        listener.onNumbersPickerChanged();
        listener.onPaymentFieldsChanged(shownJokers());
    }

    public List<JokerPaymentField> shownJokers() {
        return shownJokers(binding.numberPicker, myJoker);
    }

    /** The digits of each Joker row shown, one payment field a row; the first may be My Joker. */
    public static List<JokerPaymentField> shownJokers(JokerView picker, boolean myJoker) {
        List<JokerPaymentField> jokers = new ArrayList<>();
        // Hidden rows are left out, but the index still counts them, so only row 0 can be My
        // Joker.
        for (int i = 0; i < picker.getJokerCombinationCount(); i++) {
            View row = picker.getJokerCombinationView(i);
            if (row.getVisibility() == View.VISIBLE) {
                // When row 0 is hidden, no field is marked My Joker even if myJoker is set.
                jokers.add(new JokerPaymentField(((JokerCombinationView) row).getJokerNumbers(), i == 0 && myJoker));
            }
        }
        return jokers;
    }

    /** My Joker's digits, back from MyJokerActivity, play as the first row. */
    public void setMyJokerNumber(List<Integer> numbers) {
        // Set before notifying, so the reported fields mark row 0 as My Joker.
        myJoker = true;
        binding.numberPicker.setMyJokerCombination(numbers);
        binding.numberPicker.setMyJoker(true);
        notifyNumbersChanged();
    }

    /** No digits came back: the My Joker switch goes off again. */
    public void disableMyJoker() {
        // myJoker was never set for this attempt, so the switch's off branch has nothing to undo
        // and no fields change.
        binding.numberPicker.setMyJokerChecked(false);
    }

    public void setRoundsNumbers(List<RoundsOption> rounds) {
        binding.numberSelector.setRoundsNumbers(rounds);
    }

    @Override
    public void onRoundsSelected(RoundsOption option) {
        if (listener != null) {
            // Only the round count is passed on.
            listener.onRoundsChanged(option.getCount());
        }
    }

    public interface JokerTicketListener {
        /**
         * Gets the first row's current digits, for My Joker to start from.
         */
        void onFirstCombinationSelected(List<Integer> numbers);

        void onRoundsChanged(int rounds);

        void onNumbersPickerChanged();

        void onExtraJokerToggled(boolean add);

        void onPaymentFieldsChanged(List<JokerPaymentField> paymentFields);
    }
}
