package unnamed;

/**
 * Function over a Throwable where a subclass only has to handle the error in accept.
 */
public abstract class ThrowableConsumer implements SingleArgFunction<Throwable, RequestParams> {

    public abstract void accept(Throwable th);
}
