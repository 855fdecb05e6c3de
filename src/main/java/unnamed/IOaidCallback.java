package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** The callback through which the device's OAID service answers (a binder interface). */
public interface IOaidCallback extends IInterface {
    void handleResult(int retCode, Bundle retInfo) throws RemoteException;

    void basicTypes(int intValue, long longValue, boolean booleanValue, float floatValue, double doubleValue,
            String stringValue) throws RemoteException;

    /** The local side of the callback, handed to the service as a binder. */
    abstract class Stub extends Binder implements IOaidCallback {
        public Stub() {
            attachInterface(this, IOaidCallback.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
