/*
 * Callback that receives the completed Task holding a result of type T.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface ResultCallback<T> {

    void onResult(Task<T> result);
}
