package unnamed;

/**
 * Filled by JSON mapping from the "info" field.
 */
public class InfoHolder {

    @JsonField(name = "info")
    private String info;

    public String getInfo() {
        return info;
    }
}
