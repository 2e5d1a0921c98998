/*
 * Defines a Binder interface for reading device identifiers across processes, with a stub and
 * proxy in the usual AIDL shape. IdProviderStub.asInterface turns an IBinder into an IdProvider. A
 * local object that already implements the interface is returned directly; otherwise the binder is
 * wrapped in IdProviderProxy. Each proxy call writes the interface token, sends a transaction code
 * (1 isSupported, 2 getAaid, 3 getUdid, 4 getVaid, 5 getOaid) and reads the reply, and the stub's
 * onTransact maps the same codes back to the implementing methods. Both sides must agree on these
 * codes and on the token string, which each class decodes with its own private routine.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdProvider extends IInterface {
    String getUdid() throws RemoteException;

    String getOaid() throws RemoteException;

    String getVaid() throws RemoteException;

    /**
     * Sent as transaction 1; the reply carries the answer as an int, where 0 means false.
     */
    boolean isSupported() throws RemoteException;

    String getAaid() throws RemoteException;

    /**
     * Server side: subclasses implement the five getters, and this class unpacks incoming
     * transactions into calls on them.
     */
    public static abstract class IdProviderStub extends Binder implements IdProvider {
        static {
            decode("",39);
        }

        /**
         * A null binder gives null. queryLocalInterface returns an object only for a binder in
         * this process registered under the same descriptor; anything else, including a local
         * object of another type, is wrapped in a proxy.
         */
        public static IdProvider asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decode("",100));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IdProvider)) {
                return new IdProviderProxy(iBinder);
            }
            return (IdProvider) queryLocalInterface;
        }

        /**
         * No fallback implementation is set, so in the proxies a false result from transact falls
         * through to reading the reply.
         */
        public static IdProvider getDefaultImpl() {
            return null;
        }

        /**
         * Turns hex-digit pairs into bytes by looking each character up in a digit alphabet, then
         * undoes a chained XOR: the first byte is XORed with a fixed constant, and each later byte
         * with the previous decoded byte and a key taken from param1. Any exception is printed and
         * yields an empty string.
         */
        private  static String decode(String param, int param1) {
            try {
                int len = param.length() / 2;
                char[] arr = param.toCharArray();
                byte[] arr_byte = new byte[len];
                for (int i = 0; i < len; ++i) {
                    arr_byte[i] = (byte)("".indexOf(arr[i * 2]) << 4 | "".indexOf(arr[i * 2 + 1]));
                }
                // Per-string key, e.g. param1 = 39 gives 39 ^ 61 = 26.
                byte b = (byte)(param1 ^ 61);
                arr_byte[0] = (byte)(arr_byte[0] ^ 10);
                byte b1 = arr_byte[0];
                // Each output byte depends on the one decoded before it, so the bytes must be
                // processed in order from index 1.
                for (int i = 1; i < len; ++i) {
                    arr_byte[i] = (byte)(b1 ^ arr_byte[i] ^ b);
                    b1 = arr_byte[i];
                }
                return new String(arr_byte, "");
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return "";
            }
        }

        /**
         * Every known code first checks the caller's token with enforceInterface, then writes the
         * no-exception header before the result, matching the proxy's readException-then-read
         * order. 1598968902 is Binder's INTERFACE_TRANSACTION, answered with the descriptor and no
         * token check. Any other code goes to Binder's default handling.
         */
        @Override
        public boolean onTransact(int n, Parcel object, Parcel object2, int n2) throws RemoteException {
            String string2 = decode("",62);
            if (n != 1) {
                String string3;
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 1598968902) {
                                    return super.onTransact(n, object, object2, n2);
                                }
                                object2.writeString(string2);
                                return true;
                            }
                            object.enforceInterface(string2);
                            string3 = this.getOaid();
                            object2.writeNoException();
                            object2.writeString(string3);
                            return true;
                        }
                        object.enforceInterface(string2);
                        string3 = this.getVaid();
                        object2.writeNoException();
                        object2.writeString(string3);
                        return true;
                    }
                    object.enforceInterface(string2);
                    string3 = this.getUdid();
                    object2.writeNoException();
                    object2.writeString(string3);
                    return true;
                }
                object.enforceInterface(string2);
                string3 = this.getAaid();
                object2.writeNoException();
                object2.writeString(string3);
                return true;
            }
            object.enforceInterface(string2);
            boolean bl = this.isSupported();
            object2.writeNoException();
            // Booleans travel as int 1 or 0.
            object2.writeInt(bl ? 1 : 0);
            return true;
        }

        /**
         * Client side: wraps the remote binder and turns each interface call into a synchronous
         * transaction with flags 0.
         */
        public static final class IdProviderProxy implements IdProvider {
            private IBinder mRemote;

            public IdProviderProxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            /**
             * Same algorithm as the stub's decode, but with different constants (param1 ^ 44 and
             * first-byte key 117), so the arguments here are not interchangeable with the stub's.
             */
            private  static String decode(String param, int param1) {
                try {
                    int len = param.length() / 2;
                    char[] arr = param.toCharArray();
                    byte[] arr_byte = new byte[len];
                    for (int i = 0; i < len; ++i) {
                        arr_byte[i] = (byte)("".indexOf(arr[i * 2]) << 4 | "".indexOf(arr[i * 2 + 1]));
                    }
                    byte b = (byte)(param1 ^ 44);
                    arr_byte[0] = (byte)(arr_byte[0] ^ 117);
                    byte b1 = arr_byte[0];
                    for (int i = 1; i < len; ++i) {
                        arr_byte[i] = (byte)(b1 ^ arr_byte[i] ^ b);
                        b1 = arr_byte[i];
                    }
                    return new String(arr_byte, "");
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final String getAaid() throws RemoteException {
                // Parcels come from the shared pool and are recycled in finally, so they go back
                // even when transact or readException throws. readException rethrows any exception
                // the server wrote in place of the no-exception header.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String s = null;
                try {
                    data.writeInterfaceToken(decode("",81));
                    if (!this.mRemote.transact(2, data, reply, 0) && IdProviderStub.getDefaultImpl() != null) {
                        s = IdProviderStub.getDefaultImpl().getAaid();
                        return s;
                    }
                    reply.readException();
                    s = reply.readString();
                    return s;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String s = null;
                try {
                    data.writeInterfaceToken(decode("",45));
                    // Code 5 must match the stub's getOaid branch; the string is read only after
                    // readException passes.
                    if (!this.mRemote.transact(5, data, reply, 0) && IdProviderStub.getDefaultImpl() != null) {
                        s = IdProviderStub.getDefaultImpl().getOaid();
                        return s;
                    }
                    reply.readException();
                    s = reply.readString();
                    return s;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getUdid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String s = null;
                try {
                    data.writeInterfaceToken(decode("",119));
                    // Code 3 maps to getUdid in the stub's onTransact.
                    if (!this.mRemote.transact(3, data, reply, 0) && IdProviderStub.getDefaultImpl() != null) {
                        s = IdProviderStub.getDefaultImpl().getUdid();
                        return s;
                    }
                    reply.readException();
                    s = reply.readString();
                    return s;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getVaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String s = null;
                try {
                    data.writeInterfaceToken(decode("",64));
                    // Code 4 maps to getVaid in the stub's onTransact.
                    if (!this.mRemote.transact(4, data, reply, 0) && IdProviderStub.getDefaultImpl() != null) {
                        s = IdProviderStub.getDefaultImpl().getVaid();
                        return s;
                    }
                    reply.readException();
                    s = reply.readString();
                    return s;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("",24));
                    // Starts as true and flips to false only when the reply int is 0, so any
                    // non-zero value reads as supported.
                    boolean z2 = true;
                    if (!this.mRemote.transact(1, data, reply, 0) && IdProviderStub.getDefaultImpl() != null) {
                        boolean isSupported = IdProviderStub.getDefaultImpl().isSupported();
                        return isSupported;
                    }
                    reply.readException();
                    if (reply.readInt() == 0) {
                        z2 = false;
                    }
                    return z2;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
