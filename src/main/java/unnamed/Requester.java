package unnamed;

public interface Requester {
    /**
     * The outcome goes to one of two handlers: a Boolean on success, a String on failure.
     */
    void request(String method, UnaryFunction<? super Boolean, RequestParams> successHandler, UnaryFunction<? super String, RequestParams> failureHandler);
}
