/*
 * Hosts the number generator for one game. onCreate reads a game type, an optional PaymentTicket
 * and Selection, and a start page from the Intent. It resolves the game type and puts the matching
 * fragment in the container view. The static factories build Intents with the extra keys onCreate
 * reads. createFragment maps each game type to the class whose newInstance supplies the fragment.
 */
package co.taltevio.mloterija.ui.generator;

import co.taltevio.mloterija.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.taltevio.mloterija.data.models.paymenttickets.PaymentTicket;
import co.taltevio.mloterija.ui.shared.BaseActivity;

import unnamed.SettingsActivity2;
import unnamed.PlayActivity;
import unnamed.HistoryActivity;
import unnamed.ActivityContainerBinding;
import unnamed.ScannerActivity;
import unnamed.LoginActivity2;
import unnamed.GameTypes;
import unnamed.Selection;
import unnamed.ProfileActivity;

public class GeneratorActivity extends BaseActivity<ActivityContainerBinding> {


    public static Intent createIntent(Context context, GameTypes.ConfigFactory gameType) {
        Intent intent = new Intent(context, GeneratorActivity.class);
        intent.putExtra("GameType", gameType);
        // Page 0 is set explicitly, the same value onCreate falls back to when "Page" is missing.
        intent.putExtra("Page", 0);
        return intent;
    }

    public static Intent createIntentForGameTypeAtPage(Context context, GameTypes.ConfigFactory gameType, int page) {
        Intent intent = new Intent(context, GeneratorActivity.class);
        intent.putExtra("GameType", gameType);
        intent.putExtra("Page", page);
        return intent;
    }

    /**
     * With only a ticket, onCreate later takes the game type from the ticket itself.
     */
    public static Intent createIntentForTicket(Context context, PaymentTicket ticket) {
        Intent intent = new Intent(context, GeneratorActivity.class);
        intent.putExtra("Ticket", ticket);
        intent.putExtra("Page", 0);
        return intent;
    }

    public static Intent createIntentForTicketAndCombination(Context context, PaymentTicket ticket, Selection combination) {


        Intent intent = new Intent(context, GeneratorActivity.class);
        intent.putExtra("Ticket", ticket);
        intent.putExtra("Combination", combination);
        // A given combination opens at page 1 rather than 0, and onCreate passes this page
        // straight to the fragment.
        intent.putExtra("Page", 1);
        return intent;
    }

    public static Intent createResultIntent(PaymentTicket ticket) {


        // No target class is set. This Intent only carries the ticket as data, under the same
        // "Ticket" key the launch Intents use.
        Intent intent = new Intent();
        intent.putExtra("Ticket", ticket);
        return intent;
    }

    public final Fragment createFragment(GameTypes.ConfigFactory gameType,
                                      PaymentTicket ticket,
                                      Selection combination,
                                      int page) {
        switch(gameType) {
            case LOTO:
                Fragment lotoFragment = PlayActivity.newInstance(ticket, combination, page);
                return lotoFragment;
            case SUPER_LOTO:
                Fragment superLotoFragment = ScannerActivity.newInstance(ticket, combination, page);
                return superLotoFragment;
            case EURO_JACKPOT:
                Fragment euroJackpotFragment = LoginActivity2.newInstance(ticket, combination, page);
                return euroJackpotFragment;
            case VIKING_LOTTO:
                return HistoryActivity.newInstance(ticket, combination, page);
            case TIKI_TAKA:
                return ProfileActivity.newInstance(ticket, combination, page);
            case THREE_BY_THREE:
                // THREE_BY_THREE receives only the ticket, so the combination and page are dropped
                // for this game.
                return SettingsActivity2.newInstance(ticket);
            default:
                // Any game type outside the six cases throws, so a new game type needs a case here
                // before this activity can open it.
                throw new RuntimeException("Generator for game type not handled: " + gameType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentTicket ticket = (PaymentTicket) getIntent().getParcelableExtra("Ticket");
        // The combination is optional and stays null unless createIntentForTicketAndCombination
        // built the Intent.
        Selection combination = (Selection) getIntent().getSerializableExtra("Combination");
        GameTypes.ConfigFactory gameType = (GameTypes.ConfigFactory) getIntent().getSerializableExtra("GameType");
        // Defaults to 0 when the extra is absent, matching createIntent and createIntentForTicket.
        int page = getIntent().getIntExtra("Page", 0);
        boolean hasInput;

        hasInput = gameType != null;

        if (!hasInput) {
            hasInput = ticket != null;
        }

        // At least one of game type or ticket must be present, otherwise creation fails before any
        // fragment exists.
        if (!hasInput) {
            throw new IllegalArgumentException("Both gameType and ticket are null.");
        } else {
            GameTypes.ConfigFactory resolvedGameType = gameType;
            // The ticket's game type wins over the "GameType" extra. For example, a LOTO extra
            // with a VIKING_LOTTO ticket opens the VIKING_LOTTO fragment.
            if (ticket != null) {
                resolvedGameType = ticket.getGameType();
            }

            this.applyColorScheme(resolvedGameType);
            // Only the first creation adds a fragment, because after recreation the fragment
            // manager restores the existing one and a new one would sit beside it.
            if (savedInstanceState == null) {
                Fragment fragment =  this.createFragment(resolvedGameType, ticket, combination, page);
                FragmentManager fragmentManager =  this.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Unlike CurrentTicketActivity, no tag is given, so this fragment cannot be looked
                // up by tag.
                transaction.replace(R.id.container, fragment).commit();
            }

        }
    }

    @Override
    public ActivityContainerBinding createBinding() {
        ActivityContainerBinding binding = ActivityContainerBinding.inflate(this.getLayoutInflater());
        return binding;
    }
}
