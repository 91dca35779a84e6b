package unnamed;

/** Where an asynchronous use case hands its result. */
public interface ResultContinuation {
}
