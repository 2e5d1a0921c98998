/*
 * Binder interface with five calls. Stub runs on the serving side: onTransact maps transaction
 * codes 1 to 5 onto the abstract methods, unmarshalling arguments and marshalling results. Proxy2
 * runs on the calling side and writes the same codes and arguments into Parcels before calling
 * transact on the remote binder. Both sides prefix each call with an interface token made by their
 * own decodeText, and the serving side checks it with enforceInterface. asInterface picks between
 * the in-process object and a new Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IRemoteService {
        static {
            decodeText("", 88);
        }

        /**
         * Each pair of input characters becomes one byte: the first character's index in a lookup
         * string gives the high four bits, the second's gives the low four. The first byte is
         * XORed with a fixed constant. Each later byte is XORed with the previous decoded byte and
         * with aKey ^ 101; for aKey 88 that key is 61. Any failure prints the error and returns
         * "".
         */
        private static String decodeText(String aStrSrc, int aKey) {
            try {
                byte xorKey = (byte) ((aKey ^ 101));
                int length = aStrSrc.length();
                byte[] bytes = new byte[length / 2];
                char[] chars = aStrSrc.toCharArray();
                int index;
                for (index = 0; index < bytes.length; ++index) {
                    bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
                }

                bytes[0] ^= 92;
                byte previous = bytes[0];
                int i;
                for (i = 1; i < length / 2; ++i) {
                    previous = (byte) (bytes[i] ^ previous ^ xorKey);
                    bytes[i] = previous;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Cast an IBinder object into an IRemoteService interface,
         * generating a proxy if needed.
         */
        public static IRemoteService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the object itself when the binder lives in this process.
            // The instanceof check keeps a local object of another interface type from being cast.
            IInterface iin = obj.queryLocalInterface(decodeText("", 15));
            if (((iin != null) && (iin instanceof IRemoteService))) {
                return ((IRemoteService) iin);
            }
            // A cross-process binder is wrapped so that calls go through transact.
            return new Proxy2(obj);
        }

        /**
         * Fallback implementation used when a remote call is not handled; none is set.
         */
        public static IRemoteService getDefaultImpl() {
            return null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded on every transaction. Each case below rejects the call through
            // enforceInterface when the caller's token differs from it.
            String descriptor = decodeText("", 87);
            switch (code) {
                // The standard descriptor query is answered before the token check, since that
                // query carries no token.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
            }

            String result;
            switch (code) {
                case 1: {
                    data.enforceInterface(descriptor);
                    boolean _result = this.isAvailable();
                    reply.writeNoException();
                    // The boolean travels as an int; Proxy2.isAvailable treats any nonzero value
                    // as true.
                    reply.writeInt(((_result) ? 1 : 0));
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    // Reads must match the order in which Proxy2 writes: the token first, then
                    // this single string.
                    String arg0 = data.readString();
                    result = this.queryByToken(arg0);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    // Codes 3 and 4 carry no arguments after the token.
                    result = this.getVersion();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    result = this.getIdentifier();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    String arg0 = data.readString();
                    result = this.queryByKey(arg0);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
            }

            // Codes not handled above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy2 implements IRemoteService {

            /**
             * Binder of the serving side; asBinder returns it, and every call is sent through it.
             */
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Same scheme as Stub.decodeText but with different constants, so equal aKey values
             * give different keys. For aKey 69 the key is 69 ^ 67 = 6.
             */
            private static String decodeText(String aStrSrc, int aKey) {
                try {
                    byte xorKey = (byte) ((aKey ^ 67));
                    int length = aStrSrc.length();
                    byte[] bytes = new byte[length / 2];
                    char[] chars = aStrSrc.toCharArray();
                    int index;
                    for (index = 0; index < bytes.length; ++index) {
                        bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[index * 2 + 1]));
                    }

                    bytes[0] ^= 126;
                    byte previous = bytes[0];
                    int i;
                    for (i = 1; i < length / 2; ++i) {
                        previous = (byte) (bytes[i] ^ previous ^ xorKey);
                        bytes[i] = previous;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isAvailable() throws RemoteException {
                // Both parcels come from a pool and are recycled in the finally block, including
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                final boolean _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 69));
                    // Code 1 must match the case in Stub.onTransact that calls isAvailable.
                    if (!this.remote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isAvailable();
                    }
                    // Rethrows any exception the serving side wrote in place of writeNoException.
                    // The result is then read in the order it was written.
                    _reply.readException();
                    _result = (_reply.readInt() != 0);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final String queryByToken(String token) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                final String _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 90));
                    // Written after the interface token, which is the order the code 2 case reads
                    // them in.
                    _data.writeString(token);
                    if (!this.remote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryByToken(token);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                final String _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 91));
                    // Code 3 is the getVersion case on the serving side.
                    if (!this.remote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getVersion();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final String getIdentifier() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                final String _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 112));
                    // Code 4 is the getIdentifier case on the serving side.
                    if (!this.remote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getIdentifier();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public final String queryByKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                final String _result;
                try {
                    _data.writeInterfaceToken(decodeText("", 0));
                    // Code 5 reads one string after the token, just like code 2.
                    _data.writeString(key);
                    if (!this.remote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryByKey(key);
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * The five methods below map in order to transaction codes 1 to 5, in both Stub and Proxy2.
     */
    public boolean isAvailable() throws RemoteException;

    public String queryByToken(String token) throws RemoteException;

    public String getVersion() throws RemoteException;

    public String getIdentifier() throws RemoteException;

    public String queryByKey(String key) throws RemoteException;
}
