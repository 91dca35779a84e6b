package unnamed;

/**
 * Where a group of flags is read from (a phenotype flag factory).
 */
public interface FlagSource {
}
