/*
 * Defines a Binder IPC interface whose calls mostly exchange Bundles, with a stub that unpacks
 * each incoming transaction and sends it to the matching abstract method. The client and the stub
 * must agree on the descriptor and the transaction codes below. Arguments are read from the data
 * Parcel in a fixed order. Results are written to reply after writeNoException. Nullable Bundles
 * travel behind an int marker written and read by ParcelUtils.
 */
package app.trustedweb;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface TrustedWebActivityService
        extends IInterface {

    /**
     * Each '$' is swapped for a dot when the class loads, so the token is the dotted interface
     * name.
     */
    String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');

    Bundle getDefaultBundle();

    Bundle requestBundle(Bundle data);

    int getProtocolVersion();

    Bundle transferBundle(Bundle data);

    Bundle invokeCommand(String commandName, Bundle data, IBinder callBinder);

    void sendCallback(Bundle data);

    Bundle getPendingBundle();

    /**
     * Server-side base: a subclass implements the interface methods, and onTransact turns each
     * incoming transaction into one of those calls.
     */
    abstract class TrustedWebActivityServiceStub extends Binder
            implements TrustedWebActivityService {

        public TrustedWebActivityServiceStub() {
            // Registers this object as the local implementation for the descriptor, so a
            // same-process queryLocalInterface lookup gets this object instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {

            String descriptor = DESCRIPTOR;

            // Any code in the user call range, including one no case handles, must start with the
            // matching interface token; a mismatch makes enforceInterface throw.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }

            // Answers the system's descriptor query without running any interface method.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }

            Bundle result;

            // Each case reads its arguments in the order the client wrote them; reading out of
            // order would misparse every later field.
            switch (code) {
                case TRANSACTION_getDefaultBundle:
                    result = getDefaultBundle();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, 1);
                    break;
                case TRANSACTION_requestBundle:
                    Bundle requestData = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    result = requestBundle(requestData);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, 1);
                    break;
                case TRANSACTION_transferBundle:
                    Bundle data0 = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    result = transferBundle(data0);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, 1);
                    break;
                // The client must write the command name, then the Bundle with its marker, then
                // the binder, in exactly this order.
                case TRANSACTION_invokeCommand:
                    String commandName = data.readString();
                    Bundle commandData = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    IBinder callBinder = data.readStrongBinder();
                    result = invokeCommand(commandName, commandData, callBinder);
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, 1);
                    break;
                // sendCallback returns nothing, so the reply holds only the no-exception header.
                case TRANSACTION_sendCallback:
                    Bundle callbackData = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                    sendCallback(callbackData);
                    reply.writeNoException();
                    break;
                case TRANSACTION_getPendingBundle:
                    result = getPendingBundle();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, result, 1);
                    break;
                // The version is written as a bare int, with no null marker.
                case TRANSACTION_getProtocolVersion:
                    int version = getProtocolVersion();
                    reply.writeNoException();
                    reply.writeInt(version);
                    break;
                // Unmatched codes, including 1 and 8 which no constant here uses, fall back to
                // Binder's default handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            // Returning true reports the transaction as handled.
            return true;
        }
    }

    // Transaction IDs
    public static final int TRANSACTION_getDefaultBundle = 7;
    /**
     * These values must equal the ones the client sends; they are not in declaration order, for
     * example getDefaultBundle is 7.
     */
    public static final int TRANSACTION_requestBundle = 2;
    public static final int TRANSACTION_sendCallback = 3;
    public static final int TRANSACTION_getProtocolVersion = 4;
    public static final int TRANSACTION_getPendingBundle = 5;
    public static final int TRANSACTION_transferBundle = 6;
    public static final int TRANSACTION_invokeCommand = 9;

    /**
     * Encodes a nullable Parcelable as an int flag followed, only when the flag is set, by the
     * object's own data.
     */
    class ParcelUtils {

        /**
         * For example, a null Bundle writes only 0, while a non-null one writes 1 and then its
         * contents with the given flags.
         */
        private static <T extends Parcelable> void writeParcelable(Parcel parcel, T value, int flags) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, flags);
            } else {
                parcel.writeInt(0);
            }
        }

        /**
         * Any nonzero marker means a value follows; 0 returns null without reading further.
         */
        private static <T> T readParcelable(Parcel in, Parcelable.Creator<T> creator) {
            if (0 != in.readInt()) {
                return creator.createFromParcel(in);
            } else {
                return null;
            }
        }
    }
}
