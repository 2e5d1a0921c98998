/*
 * Binder IPC contract with three calls, each of which returns a string. Stub is the receiving
 * side: onTransact checks the interface token and sends codes 1, 2 and 3 to getServiceInfo,
 * getDeviceInfo and getUserInfo. Proxy2 is the calling side: it writes the token, then any string
 * argument, and sends the matching code. It then reads an exception marker followed by the string
 * result, in the same order Stub writes them. asInterface picks between a direct local object and
 * a Proxy2 wrapper.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppInfoService extends IInterface {
    public abstract class Stub extends Binder implements IAppInfoService {

        static {
            // Runs decodeString once when the class loads and throws the result away.
            decodeString("", 116);
        }

        /**
         * Always null, so the getDefaultImpl fallback branches in Proxy2 are never taken.
         */
        public static IAppInfoService getDefaultImpl() {
            return null;
        }

        /**
         * Returns null for a null binder. A same-process implementation is returned directly with
         * no marshalling, and any other binder gets a new Proxy2 on each call.
         */
        public static IAppInfoService asInterface(IBinder iBinder) {
            if (iBinder != null) {
                IInterface qi = iBinder.queryLocalInterface(decodeString("", 104));
                return (qi == null || !(qi instanceof IAppInfoService)) ? new Proxy2(iBinder) : (IAppInfoService) qi;
            }
            return null;
        }

        // Decodes an obfuscated string.
        private static String decodeString(String encoded, int key) {
            try {
                int length = encoded.length() / 2;
                char[] charArray = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int i2 = i << 1;
                    int high = "".indexOf(charArray[i2]) << 4;
                    bytes[i] = (byte) ("".indexOf(charArray[i2 + 1]) | high);
                }
                byte mask = (byte) (key ^ 0x71);
                bytes[0] ^= 0x7a;
                byte previous = bytes[0];
                for (int i3 = 1; i3 < length; i3++) {
                    bytes[i3] = (byte) (previous ^ bytes[i3] ^ mask);
                    previous = bytes[i3];
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String descriptor = decodeString("", 30);
            String serviceInfo;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // INTERFACE_TRANSACTION
                        if (i != 1598968902) {
                            return super.onTransact(i, parcel, parcel2, i2);
                        }
                        // Answers the descriptor query without checking a token, as the Binder
                        // protocol requires.
                        parcel2.writeString(descriptor);
                        return true;
                    }
                    // enforceInterface throws SecurityException when the caller's token does not
                    // match the descriptor, so no argument is read.
                    parcel.enforceInterface(descriptor);
                    serviceInfo = getUserInfo(parcel.readString());
                } else {
                    parcel.enforceInterface(descriptor);
                    serviceInfo = getDeviceInfo(parcel.readString());
                }
                parcel2.writeNoException();
                parcel2.writeString(serviceInfo);
                return true;
            }
            parcel.enforceInterface(descriptor);
            serviceInfo = getServiceInfo();
            parcel2.writeNoException();
            parcel2.writeString(serviceInfo);
            return true;
        }

        /**
         * Calling-side wrapper: it marshals each call into a Parcel and sends it over mRemote.
         */
        public static final class Proxy2 implements IAppInfoService {
            private IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            // Decodes an obfuscated string.
            private static String decodeString(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] charArray = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int i2 = i << 1;
                        int high = "".indexOf(charArray[i2]) << 4;
                        bytes[i] = (byte) ("".indexOf(charArray[i2 + 1]) | high);
                    }
                    byte mask = (byte) (key ^ 0x26);
                    bytes[0] ^= 0x11;
                    byte previous = bytes[0];
                    for (int i3 = 1; i3 < length; i3++) {
                        bytes[i3] = (byte) (previous ^ bytes[i3] ^ mask);
                        previous = bytes[i3];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final String getServiceInfo() throws RemoteException {
                // Both parcels come from the shared pool and go back in finally, even when
                // transact or readException throws. Flag 0 makes this a blocking call that waits
                // for the reply.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 100));
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getServiceInfo();
                    }
                    // Throws again here any exception the remote side wrote, before the result is
                    // read.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getDeviceInfo(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 54));
                    // The token, then the argument, must be written in the order Stub reads them
                    // for code 2.
                    obtain.writeString(str);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceInfo(str);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final String getUserInfo(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(decodeString("", 45));
                    obtain.writeString(str);
                    // Code 3 is for getUserInfo; it has the same layout as code 2.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUserInfo(str);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * The transaction codes do not follow this declaration order: code 1 is getServiceInfo, code 2
     * getDeviceInfo and code 3 getUserInfo.
     */
    String getDeviceInfo(String str) throws RemoteException;

    String getServiceInfo() throws RemoteException;

    String getUserInfo(String str) throws RemoteException;
}
