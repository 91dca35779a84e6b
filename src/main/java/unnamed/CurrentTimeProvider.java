/*
 * Clock backed by the system wall clock, reached through a shared instance that is created on the
 * first getInstance call.
 */
package unnamed;

public class CurrentTimeProvider implements Clock {

    public static CurrentTimeProvider instance;

    public static CurrentTimeProvider getInstance(){
        if(instance==null){
            instance = new CurrentTimeProvider();
        }
        return instance;
    }

    @Override
    public long now() {
        // Milliseconds since the Unix epoch.
        return System.currentTimeMillis();
    }

}
