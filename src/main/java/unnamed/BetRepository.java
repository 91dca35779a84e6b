package unnamed;

public interface BetRepository extends Fetcher<ConfigLoader.ConfigFactory, ResultStream<InfoHolder>> {
    
    public final class Defaults {
        
        public static ResultStream<InfoHolder> fetch(BetRepository repository, ConfigLoader.ConfigFactory params) {
            Preconditions.checkParameterIsNotNull(repository, "this");
            Preconditions.checkParameterIsNotNull(params, "params");
            ResultStream stream = Fetcher.Defaults.fetch(repository, params);
            return stream;
        }
        
    }
}
