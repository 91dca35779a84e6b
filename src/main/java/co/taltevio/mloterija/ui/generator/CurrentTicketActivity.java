/*
 * Hosts the screen for one existing ticket. It reads a PaymentTicket or a game type from the
 * launching Intent, picks the game-specific fragment and places it in the container view.
 * createIntent packs the extras that onCreate later reads by the same keys, and createFragment
 * maps each game type to its fragment factory.
 */
package co.taltevio.mloterija.ui.generator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.taltevio.mloterija.R;
import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import unnamed.HomeActivity2;
import unnamed.ActivityContainerBinding;
import unnamed.TikiTakaCurrentTicketFragment;
import unnamed.GameTypes;
import unnamed.VikingLottoCurrentTicketFragment;
import unnamed.EuroJackpotCurrentTicketFragment;
import unnamed.SuperLotoCurrentTicketFragment;
import unnamed.ThreeByThreeCurrentTicketFragment;

public class CurrentTicketActivity extends BaseActivity<ActivityContainerBinding> {

    /**
     * Only "Ticket" and "isOpenedFromBoughtTickets" are set, so onCreate takes the game type from
     * the ticket. A "GameType" extra can only come from some other Intent.
     */
    public static Intent createIntent(Context context, PaymentTicket ticket, Boolean isOpenedFromBoughtTickets) {
        Intent intent = new Intent(context, CurrentTicketActivity.class);
        intent.putExtra("Ticket", ticket);
        intent.putExtra("isOpenedFromBoughtTickets", isOpenedFromBoughtTickets);
        return intent;
    }

    public final Fragment createFragment(GameTypes.ConfigFactory gameType, PaymentTicket ticket) {
        switch(gameType) {
            case LOTO:
                // For LOTO the fragment comes from HomeActivity2.newInstance, called with the
                // ticket alone.
                Fragment lotoFragment = HomeActivity2.newInstance(ticket);
                return lotoFragment;
            case SUPER_LOTO:
                Fragment superLotoFragment = SuperLotoCurrentTicketFragment.newInstance(ticket);
                return superLotoFragment;
            case EURO_JACKPOT:
                Fragment euroJackpotFragment = EuroJackpotCurrentTicketFragment.newInstance(ticket);
                return euroJackpotFragment;
            case VIKING_LOTTO:
                // Only the VIKING_LOTTO fragment gets the bought-tickets flag, read with false as
                // the default when the extra is absent.
                Fragment vikingLottoFragment = VikingLottoCurrentTicketFragment.newInstance(ticket, getIntent().getBooleanExtra("isOpenedFromBoughtTickets", false));
                return vikingLottoFragment;
            case TIKI_TAKA:
                Fragment tikiTakaFragment = TikiTakaCurrentTicketFragment.newInstance(ticket);
                return tikiTakaFragment;
            case THREE_BY_THREE:
                Fragment threeByThreeFragment = ThreeByThreeCurrentTicketFragment.newInstance(ticket);
                return threeByThreeFragment;
            default:
                // Any other game type has no current-ticket screen and fails here.
                throw new RuntimeException("Current ticket for game type not handled: " + gameType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameTypes.ConfigFactory gameType;
        PaymentTicket ticket = (PaymentTicket)getIntent().getParcelableExtra("Ticket");
        gameType =  (GameTypes.ConfigFactory)getIntent().getSerializableExtra("GameType");
        // At least one of game type or ticket must be present, otherwise the activity fails during
        // creation.
        boolean hasInput = gameType != null;

        if (!hasInput) {
            hasInput = ticket != null;
        }

        if (!hasInput) {
            throw new IllegalArgumentException("Both gameType and ticket are null.");
        } else {
            // A ticket's own game type overrides any "GameType" extra, so the two cannot disagree.
            if (ticket != null) {
                gameType = ticket.getGameType();
            }

            // applyColorScheme gets the resolved type on every creation, including recreation,
            // before any fragment is added.
            applyColorScheme(gameType);
            // On recreation the fragment manager restores the previous fragment, so adding one
            // only on first creation avoids a second copy in the container.
            if (savedInstanceState == null) {
                Fragment fragment =  createFragment(gameType, ticket);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The tag "results_fragment_tag" lets this fragment be found again by tag.
                transaction.replace(R.id.container, fragment, "results_fragment_tag").commit();
            }

        }
    }

    @Override
    public ActivityContainerBinding createBinding() {
        ActivityContainerBinding inflate = ActivityContainerBinding.inflate(getLayoutInflater());
        return inflate;
    }
}
