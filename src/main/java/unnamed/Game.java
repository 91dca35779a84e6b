/*
 * Serializable model of a lottery game, bound to JSON keys through Moshi @Json names. Value
 * equality covers its type, name, active flag and animation URL.
 */
package unnamed;

import com.squareup.moshi.Json;
import java.io.Serializable;

/**
 * Model representing lottery game.
 */
public final class Game implements Serializable {

    /**
     * Filled from the JSON "id" key as a LotteryType value.
     */
    @Json(name = "id") public LotteryType type;
    @Json(name = "mainPrizeDisplayNamePrimary") public String displayName;
    @Json(name = "name") public String name;
    @Json(name = "active") public boolean isActive;
    @Json(name = "animationUrl") public String liveAnimationUrl;

    public LotteryType getType() {
        return type;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getLiveAnimationUrl() {
        return liveAnimationUrl;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Game game = (Game) o;

        // displayName is neither compared nor hashed, so two games that differ only in displayName
        // are equal.
        if (isActive != game.isActive) return false;
        if (type != game.type) return false;
        if (name != null ? !name.equals(game.name) : game.name != null) return false;
        return liveAnimationUrl != null ? liveAnimationUrl.equals(game.liveAnimationUrl) : game.liveAnimationUrl == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same four fields that equals compares, with null
        // fields and false contributing 0, which keeps hashCode consistent with equals.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (isActive ? 1 : 0);
        result = 31 * result + (liveAnimationUrl != null ? liveAnimationUrl.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Game{" +
                "type=" + type +
                ", name='" + name + '\'' +
                ", isActive=" + isActive +
                ", liveAnimationUrl='" + liveAnimationUrl + '\'' +
                '}';
    }

}
