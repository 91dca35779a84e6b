/*
 * When run, unbinds the component through ServiceClient, using the owner's connection field as
 * read at run time, not at construction.
 */
package unnamed;

import android.content.ComponentName;

public final class ServiceUnbindTask implements Runnable {
    @Override
    public final void run() {
        ServiceClient.unbind(owner.connection, component);
    }

    public final ComponentName component;
    public final ServiceBinder owner;

    public ServiceUnbindTask(ServiceBinder owner, ComponentName component) {
        this.owner = owner;
        this.component = component;
    }
}
