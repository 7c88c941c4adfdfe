/*
 * Defines a binder interface with one call, processBundle, that sends a Bundle and gets back an
 * int. Stub.asInterface hands back the local implementation when the binder lives in the same
 * process, or wraps a remote binder in a Proxy. The Proxy writes the interface token and the
 * Bundle into a Parcel, transacts with code FIRST_CALL_TRANSACTION, then reads any exception and
 * the int from the reply. If the transaction returns false and a default implementation is set,
 * the call goes to that instead.
 */
package ppml.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ReceiverService extends IInterface {
  int processBundle(Bundle bundle) throws RemoteException;

  @Instrumented
  abstract class Stub extends Binder implements ReceiverService {
    /**
     * The token written into each request; the receiving side must check the same string or it
     * will reject the call.
     */
    private static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

    public static ReceiverService asInterface(IBinder iBinder) {
      if (iBinder == null) {
        return null;
      }
      IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
      // A null or foreign local interface means the binder is remote, so calls must be marshalled
      // through a Proxy.
      if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) {
        return new Proxy(iBinder);
      }
      return (ReceiverService) queryLocalInterface;
    }

    public static ReceiverService getDefaultImpl() {
      return Proxy.defaultImpl;
    }

    @Instrumented
    private static class Proxy implements ReceiverService {
      /**
       * Static and initially null; while it stays null, a false transact result still falls
       * through to reading the reply.
       */
      public static ReceiverService defaultImpl;
      private IBinder remote;

      Proxy(IBinder iBinder) {
        this.remote = iBinder;
      }

      public IBinder asBinder() {
        return this.remote;
      }

      public int processBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken(Stub.DESCRIPTOR);
          // A leading 1 or 0 marks whether a Bundle follows, letting the receiver tell a null
          // argument from an empty one.
          if (bundle != null) {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          boolean transact = this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
          if (transact || Stub.getDefaultImpl() == null) {
            // readException rethrows any exception the remote side wrote before the int result is
            // read.
            reply.readException();
            return reply.readInt();
          }
          return Stub.getDefaultImpl().processBundle(bundle);
        } finally {
          // Both parcels are recycled in finally, so they return to the pool even when transact or
          // readException throws.
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
