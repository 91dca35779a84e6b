package unnamed;

/** Handles an error of a background call (branch net brings the whole of it). */
public interface ErrorHandler {
    void handleError(Throwable error);
}
