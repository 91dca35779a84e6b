/*
 * Joker ticket view extended with a Loto checkbox. Construction inflates the loto_joker layout
 * into this view and binds the checkbox layout and the picker inside it. It then hands the picker
 * and the LOTO_JOKER label and description to the superclass's initView. Checkbox changes are
 * forwarded to the listener's onLotoChecked. bindDetails syncs the checkbox from isLotoPlus before
 * the superclass binds the rest. isTicket swaps both labels for the calculator strings.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.joker.JokerPaymentTicketDetails;
import co.taltevio.mloterija.data.models.paymenttickets.loto.LotoPaymentTicketDetails;
import co.taltevio.mloterija.ui.generator.ticket.joker.JokerTicketView;

public class LotoJokerView extends JokerTicketView
{

    public LotoJokerBinding checkBinding;
    public JokerPickerBinding pickerBinding;

    public LotoJokerView(Context context, CheckListener listener, LotoPaymentTicketDetails details,
                         boolean isTicket)
    {
        super(context);
        initViews(context, listener, details, isTicket);
    }

    public final void initViews(Context context, CheckListener listener, LotoPaymentTicketDetails details,
                           boolean isTicket)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.loto_joker, this);
        checkBinding = LotoJokerBinding.bind(this);
        // The picker is bound from the checkbox layout's root, so its views must be part of the
        // loto_joker layout.
        pickerBinding = JokerPickerBinding.bind(checkBinding.getRoot());

        JokerTicketStrings settings = JokerTicketConfigs.LOTO_JOKER;
        // Must run after both bindings exist, because the superclass receives pickerBinding.
        super.initView(context, listener, details, pickerBinding, settings.getLabel(), settings.getDescription());

        checkBinding.lotoCheckBox.setOnCheckedChangeListener(this::notifyChecked);

        // Only in ticket mode are the checkbox and picker labels replaced with the calculator
        // strings.
        if(isTicket) {
            checkBinding.lotoCheckBoxLabel.setText(R.string.check_box_calculator);
            pickerBinding.numberPicker.setNumberPickerLabel(R.string.number_picker_calculator);
        }

    }

    @Override
    public void bindDetails(JokerPaymentTicketDetails details)
    {
        // Other detail types skip the checkbox update but are still bound by the superclass.
        if (details instanceof LotoPaymentTicketDetails)
            checkBinding.lotoCheckBox.setChecked(((LotoPaymentTicketDetails) details).isLotoPlus());

        super.bindDetails(details);
    }

    private void notifyChecked(CompoundButton checkBox, boolean checked)
    {
        // The event is forwarded only when the listener is a CheckListener; any other listener
        // gets nothing.
        if (listener != null && listener instanceof CheckListener )
        {
            ((CheckListener) listener).onLotoChecked(checked);
        }

    }

    @Override
    public void notifyNumbersChanged()
    {
        // Number-change notifications are dropped entirely while no listener is set.
        if(listener!=null)
        {
            super.notifyNumbersChanged();
        }
    }

    /**
     * Turns off the checkbox, the round buttons and the picker inputs together, leaving the view
     * read-only.
     */
    public void disableInputs()
    {
        checkBinding.lotoCheckBox.setEnabled(false);
        pickerBinding.numberSelector.disableRoundButtons();
        pickerBinding.numberPicker.disableInputs();
    }

    public interface CheckListener extends JokerTicketListener
    {
        void onLotoChecked(boolean checked);
    }

}
