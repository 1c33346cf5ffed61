/*
 * Defines a Binder callback with two no-argument methods, onSuccess and onError, and a stub base
 * class that receives them from another process. The stub attaches itself under a fixed descriptor
 * string and answers descriptor queries with that same string. It dispatches transaction 1 to
 * onError and 2 to onSuccess, checking the caller's interface token first. A remote side holding
 * this binder, passed through RemoteApdu's registerCallback, makes these calls.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InitCallback extends IInterface
{
    void onSuccess()
            throws RemoteException;

    void onError()
            throws RemoteException;

    public static abstract class InitCallbackStub extends Binder
            implements InitCallback
    {
        public InitCallbackStub()
        {
            // Attaching under the descriptor lets a same-process queryLocalInterface lookup return
            // this object directly instead of a proxy.
            attachInterface(this, "com.unionpay.mobile.tsm.connect.IInitCallback");
        }

        public IBinder asBinder()
        {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException
        {
            switch (code)
            {
                // Codes not handled below go to Binder's own onTransact handling.
                default:
                    return super.onTransact(code, data, reply, flags);

                // interface descriptor query
                case IBinder.INTERFACE_TRANSACTION:
                    // The reply is the same descriptor the caller writes as its token.
                    reply.writeString("com.unionpay.mobile.tsm.connect.IInitCallback");
                    return true;

                case 1:
                    // enforceInterface throws if the sender's token does not match this
                    // descriptor, so onError only runs for callers that wrote the right token.
                    data.enforceInterface("com.unionpay.mobile.tsm.connect.IInitCallback");
                    onError();
                    reply.writeNoException();
                    return true;

                // Code 2 has no statements in the switch and leaves it to reach the onSuccess call
                // below; every other code has already returned.
                case 2:
            }
            data.enforceInterface("com.unionpay.mobile.tsm.connect.IInitCallback");
            onSuccess();
            reply.writeNoException();
            return true;
        }
    }
}
