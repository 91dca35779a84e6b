package unnamed;

public interface ResponseMapper<R> extends ValueWriter<R, ResponseData> {
}
