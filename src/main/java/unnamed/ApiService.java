package unnamed;

/** The lottery backend (branch net brings its calls); Retrofit builds it. */
public interface ApiService {
}
