package unnamed;

import java.io.Serializable;

/**
 * Fields are bound by their JSON key: "active" fills isActive and "highestPrizeValue" fills
 * highestPrizeValueEuros.
 */
public class WebGame implements Serializable {
    @JsonField(name = "id")
    public String id;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "active")
    public boolean isActive;

    @JsonField(name = "gameUrl")
    public String gameUrl;

    @JsonField(name = "thumbnailUrl")
    public String thumbnailUrl;

    /**
     * This is a boxed Long, so a missing value stays null rather than 0.
     */
    @JsonField(name = "highestPrizeValue")
    public Long highestPrizeValueEuros;

    public String getGameUrl() {
        return gameUrl;
    }

    public Long getHighestPrizeValue() {
        return highestPrizeValueEuros;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
