/*
 * Boolean queries for whether something is empty, loading, failed, ready or cancelled.
 */
package unnamed;

public interface FlagState {


    boolean isEmpty();

    boolean isLoading();

    boolean isFailed();


    boolean isReady();


    boolean isCancelled();
}
