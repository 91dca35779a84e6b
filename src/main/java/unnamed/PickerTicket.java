/*
 * One row of the PickerTicket table: id, game and creation time. The nested Adapter holds the
 * column adapters that convert game and createdAt to and from their stored strings.
 * PickerTicketQueries reads this Adapter from the database object to decode each row it selects.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/** A row of PickerTicket: a ticket put together in the generator (schema version 1). */
public final class PickerTicket {
    public final long id;
    public final GameTypes.ConfigFactory game;
    public final ZonedDateTime createdAt;

    public PickerTicket(long id, GameTypes.ConfigFactory game, ZonedDateTime createdAt) {
        // game and createdAt must be non-null; id is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.game = game;
        this.createdAt = createdAt;
    }

    public final long getId() {
        return id;
    }

    /**
     * Returns the game field under the getter name that callers use.
     */
    public final GameTypes.ConfigFactory getGameType() {
        return game;
    }

    public final ZonedDateTime getCreatedAt() {
        return createdAt;
    }

    /** Column adapters of PickerTicket: the game by name, createdAt as text. */
    public static final class Adapter {
        /**
         * Converts the game value to the string stored in the game column and back.
         */
        public final ColumnAdapter<GameTypes.ConfigFactory, String> gameAdapter;
        /**
         * Converts the creation time to the string stored in the createdAt column and back.
         */
        public final ColumnAdapter<ZonedDateTime, String> createdAtAdapter;

        public Adapter(ColumnAdapter<GameTypes.ConfigFactory, String> gameAdapter,
                ColumnAdapter<ZonedDateTime, String> createdAtAdapter) {
            Intrinsics.checkNotNullParameter(gameAdapter, "gameAdapter");
            Intrinsics.checkNotNullParameter(createdAtAdapter, "createdAtAdapter");
            this.gameAdapter = gameAdapter;
            this.createdAtAdapter = createdAtAdapter;
        }

        public final ColumnAdapter<GameTypes.ConfigFactory, String> getGameAdapter() {
            return gameAdapter;
        }

        public final ColumnAdapter<ZonedDateTime, String> getCreatedAtAdapter() {
            return createdAtAdapter;
        }
    }
}
