package unnamed;

public interface DrawRepository extends UseCase<RequestParams, AsyncResult<GameConfigs>> {

  final class DefaultImpl {
    /**
     * Static form of the default invoke: a null receiver or params is rejected, then UseCase's
     * default is called.
     */
    public static AsyncResult<GameConfigs> invokeDefault(DrawRepository $this, RequestParams params){
      Preconditions.checkNotNullParameter($this, "this");
      Preconditions.checkNotNullParameter(params, "params");
      return UseCase.Defaults.invokeDefault($this, params);
    }
  }
}
