/*
 * A Binder stub that registers itself under a descriptor and routes each incoming transaction.
 * Codes up to 16777215 have their interface token checked, higher codes go to the base Binder
 * handling, and anything left unhandled falls to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

    public RemoteStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    // Subclasses handle the actual transactions.
    public boolean handleTransaction (int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = false;
        // 16777215 is the last user transaction code, so for user codes handled stays false and
        // handleTransaction still runs after the token check.
        if (code <= 16777215) {
                data.enforceInterface(getInterfaceDescriptor());
        } else {
            handled = super.onTransact(code, data, reply, flags);
        }

        if (handled || handleTransaction(code, data, reply, flags)) {
            return true;
        } else {
            return false;
        }
    }

}
