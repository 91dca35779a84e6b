package co.taltevio.mloterija.data.models.ticket.scan;

import java.io.Serializable;

import unnamed.JsonModel;
import unnamed.JsonName;

/**
 * Both name and value are required in JSON; value is a primitive double, so it can never be null
 * here.
 */
@JsonModel(generateAdapter = true)
public final class ScratchCardWinning implements Serializable {

    public final String name;

    public final double value;

    public ScratchCardWinning(@JsonName(name = "name") String name,
                              @JsonName(name = "value") double value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final double getValue() {
        return value;
    }
}
