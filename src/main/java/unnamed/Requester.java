/*
 * Makes a request by method name, reporting success with a Boolean or failure with a String.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Requester {
    void request(String method, Function1<? super Boolean, Unit> successHandler, Function1<? super String, Unit> failureHandler);
}
