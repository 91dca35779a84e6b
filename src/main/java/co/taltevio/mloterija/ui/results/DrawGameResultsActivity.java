/*
 * Each static factory builds one Intent carrying the game type, the page and a from-ticket flag.
 * The per-game helpers only fix the game type. onCreate reads the game type and page back and
 * places a ResultsFragment for them in the container. The fragment is added only on the first
 * creation, so the same screen shows the same fragment after it is recreated.
 */
package co.taltevio.mloterija.ui.results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import co.taltevio.mloterija.R;

import co.taltevio.mloterija.ui.shared.BaseActivity;

import unnamed.ActivityContainerBinding;
import unnamed.GameTypes;
import unnamed.ResultsFragment;

/**
 * The results of one game: its current results (page 0) or its past results (page 1).
 */
public class DrawGameResultsActivity extends BaseActivity<ActivityContainerBinding> {

    public static final String EXTRA_GAME_TYPE = "GameType";
    public static final String EXTRA_PAGE = "Page";
    public static final String EXTRA_FROM_TICKET = "FromTicket";

    /**
     * The defaults are page 0, the current results, and fromTicket false.
     */
    public static Intent createIntent(Context context, GameTypes.ConfigFactory gameType) {
        return createIntent(context, gameType, 0, false);
    }

    public static Intent createIntent(Context context, GameTypes.ConfigFactory gameType, int page, boolean fromTicket) {
        Intent intent = new Intent(context, DrawGameResultsActivity.class);
        // The game type travels as a Serializable extra, and onCreate casts it back with
        // getSerializableExtra. It must stay Serializable for this to work.
        intent.putExtra(EXTRA_GAME_TYPE, gameType);
        intent.putExtra(EXTRA_PAGE, page);
        intent.putExtra(EXTRA_FROM_TICKET, fromTicket);
        return intent;
    }

    /**
     * Each helper only passes its game constant to the general createIntent.
     */
    public static Intent createLotoIntent(Context context, int page, boolean fromTicket) {
        return createIntent(context, GameTypes.ConfigFactory.LOTO, page, fromTicket);
    }

    public static Intent createSuperLotoIntent(Context context, int page, boolean fromTicket) {
        return createIntent(context, GameTypes.ConfigFactory.SUPER_LOTO, page, fromTicket);
    }

    public static Intent createEuroJackpotIntent(Context context, int page, boolean fromTicket) {
        return createIntent(context, GameTypes.ConfigFactory.EURO_JACKPOT, page, fromTicket);
    }

    public static Intent createVikingLottoIntent(Context context, int page, boolean fromTicket) {
        return createIntent(context, GameTypes.ConfigFactory.VIKING_LOTTO, page, fromTicket);
    }

    public static Intent createTikiTakaIntent(Context context, int page, boolean fromTicket) {
        return createIntent(context, GameTypes.ConfigFactory.TIKI_TAKA, page, fromTicket);
    }

    @Override
    public ActivityContainerBinding createBinding() {
        return ActivityContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy in the container.
        if (savedInstanceState == null) {
            GameTypes.ConfigFactory gameType = (GameTypes.ConfigFactory) getIntent().getSerializableExtra(EXTRA_GAME_TYPE);
            // A missing page extra falls back to 0, the current results.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, ResultsFragment.newInstance(gameType, getIntent().getIntExtra(EXTRA_PAGE, 0)))
                    .commit();
        }
    }
}
