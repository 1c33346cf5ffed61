/*
 * Defines a Binder interface for sending command strings to a remote service, plus a client proxy
 * that marshals each call. asInterface turns an IBinder into a RemoteApdu, returning the local
 * object when the service lives in the same process and wrapping it in RemoteApduProxy otherwise.
 * Each proxy method obtains request and reply parcels, writes the descriptor token and its
 * arguments, and makes a blocking transaction with its own code: executeCommand 1, setMode 2,
 * release 3, registerCallback 4. It then rethrows any exception the service wrote and recycles
 * both parcels. registerCallback sends an InitCallback binder so the service can report success or
 * failure back.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteApdu extends IInterface
{
    void registerCallback(InitCallback callback)
            throws RemoteException;

    String executeCommand(String command, int value)
            throws RemoteException;

    void release()
            throws RemoteException;

    void setMode(int mode)
            throws RemoteException;

    public static abstract class RemoteApduStub extends Binder
            implements RemoteApdu
    {
        public static RemoteApdu asInterface(IBinder binder)
        {
            // A null binder yields null rather than a proxy, so callers must check the result.
            if (binder == null)
                return null;
            // A service registered under this descriptor in the same process comes back directly,
            // so calls skip parcel marshalling.
            IInterface localInterface = binder.queryLocalInterface("com.unionpay.mobile.tsm.connect.IRemoteApdu");
            if (localInterface instanceof RemoteApdu)
                return (RemoteApdu)localInterface;
            return new RemoteApduProxy(binder);
        }

        private static class RemoteApduProxy
                implements RemoteApdu
        {
            /**
             * The binder every proxy call transacts on; asBinder returns it so the proxy can be
             * handed on as a binder.
             */
            private IBinder remote;

            RemoteApduProxy(IBinder binder)
            {
                this.remote = binder;
            }

            public void registerCallback(InitCallback callback)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    // A null callback goes across as a null binder; otherwise the callback's own
                    // binder is sent, which makes a stub subclass reachable by the service.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 makes the call wait for the reply; code 4 must match the code the
                    // service dispatches to registerCallback.
                    this.remote.transact(4, data, reply, 0);
                    // Rethrows an exception the service recorded in the reply; the finally block
                    // still recycles both parcels.
                    reply.readException();
                }
                finally
                {
                    // Both parcels go back to the pool on every path, including when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            public IBinder asBinder()
            {
                return this.remote;
            }

            public String executeCommand(String command, int value)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try
                {
                    data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    // Write order, command first and then value, must match the order in which the
                    // service reads them.
                    data.writeString(command);
                    data.writeInt(value);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    // The string is read only after readException succeeds; if it throws, nothing
                    // is returned and the parcels are still recycled.
                    result = reply.readString();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public void release()
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    // release sends only the interface token, with code 3, and waits for the
                    // reply.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void setMode(int mode)
                    throws RemoteException
            {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try
                {
                    data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
                    // mode is sent as given; no range check is done on this side.
                    data.writeInt(mode);
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
