/*
 * Binder interface with a single call that sends a Bundle and gets an int back. asInterface
 * returns the local implementation when the binder lives in this process, and otherwise wraps it
 * in Proxy. Proxy writes the descriptor, a 1 marking that a bundle follows, and the bundle, then
 * makes a blocking transact call. It rethrows any exception sent back, reads the int result, and
 * always recycles both parcels.
 */
package ppml.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {
    public abstract static class Stub extends Binder implements IReceiverService {
        public static final int TRANSACTION_receive = 0;

        public static final class Proxy implements IReceiverService {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int receive(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    data.writeInt(1);
                    // bundle must be non-null, or writeToParcel throws before the transaction is
                    // sent.
                    bundle.writeToParcel(data, 0);
                    if (!this.remote.transact(1, data, reply, 0)) {
                        int i = Stub.TRANSACTION_receive;
                    }
                    // Turns an exception written by the remote side into a thrown exception before
                    // the result is read.
                    reply.readException();
                    int result = reply.readInt();
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static IReceiverService asInterface(IBinder iBinder) {
            IInterface localInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            // Falls back to Proxy when there is no local object or it does not implement this
            // interface.
            return (localInterface == null || !(localInterface instanceof IReceiverService)) ? new Proxy(iBinder) : (IReceiverService) localInterface;
        }
    }

    int receive(Bundle bundle) throws RemoteException;
}
