/*
 * Defines a five-method Android Binder interface that returns strings and a readiness flag across
 * processes. The nested stub runs in the serving process: onTransact checks the interface token
 * and maps transaction codes 1 to 5 onto the abstract methods, writing each result to the reply.
 * The nested proxy runs in the client: each call packs the token and any string argument into a
 * Parcel, sends it with the matching code and reads the reply back in the same order the stub
 * wrote it. Stub and proxy obtain the interface descriptor from their own decode helpers, so both
 * must produce the same string for enforceInterface to accept calls.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IConfigService extends IInterface {
    /**
     * Server-side base: a service extends this, implements the five interface methods and returns
     * it as its IBinder.
     */
    abstract class ConfigServiceStub extends Binder implements IConfigService {
        static {
            decodeDescriptor("", 92);
        }

        // Decodes a hex string and undoes the chained XOR; returns an empty string on failure
        private static String decodeDescriptor(String encoded, int seed) {
            try {
                // Two hex characters make one byte, so an odd trailing character is ignored.
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    // Index 3, for example, reads characters 6 and 7 as its high and low nibbles.
                    int pos = index << 1;
                    // Each character's position in the lookup alphabet is its nibble value; the
                    // first one is shifted into the high four bits.
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // Key derived from the seed; seed 92 gives 92 ^ 2 = 94.
                byte key = (byte) (seed ^ 2);
                // The first byte is unmasked alone with a fixed constant, then each later byte is
                // XORed with the already decoded previous byte and the key, so bytes must be
                // decoded strictly left to right.
                bytes[0] ^= 0x10;
                byte prev = bytes[0];
                for (int index = 1; index < length; index++) {
                    bytes[index] = (byte) (prev ^ bytes[index] ^ key);
                    prev = bytes[index];
                }
                // The charset name is read from a string literal; an unsupported name throws and
                // falls into the catch.
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns null for a null binder; returns the local object directly when the binder lives
         * in this process, otherwise wraps it in a proxy that marshals calls.
         */
        public static IConfigService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(decodeDescriptor("", 12));
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IConfigService)) ? new ConfigServiceProxy(binder) : (IConfigService) queryLocalInterface;
        }

        /**
         * Returns null, so the proxies' fallback branch is never taken and replies are always read
         * from the transaction.
         */
        public static IConfigService getDefaultImpl() {
            return null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is decoded again on each transaction and must equal the token the
            // proxy writes.
            String descriptor = decodeDescriptor("", 15);
            if (code == 1) {
                // enforceInterface rejects a Parcel whose leading token differs from the
                // descriptor, before any argument is read.
                data.enforceInterface(descriptor);
                String primaryValue = getPrimaryValue();
                // The no-exception marker has to precede the value because the proxy calls
                // readException before reading the result.
                reply.writeNoException();
                reply.writeString(primaryValue);
                return true;
            } else if (code == 2) {
                data.enforceInterface(descriptor);
                String secondaryValue = getSecondaryValue();
                reply.writeNoException();
                reply.writeString(secondaryValue);
                return true;
            } else if (code == 3) {
                data.enforceInterface(descriptor);
                boolean checkReady = checkReady();
                reply.writeNoException();
                // Booleans travel as an int, 1 or 0; the proxy treats any nonzero value as true.
                reply.writeInt(checkReady ? 1 : 0);
                return true;
            } else if (code == 4) {
                data.enforceInterface(descriptor);
                // The single string argument is read in the same position the proxy wrote it,
                // right after the token.
                String lookupValue = lookupValue(data.readString());
                reply.writeNoException();
                reply.writeString(lookupValue);
                return true;
            } else if (code == 5) {
                data.enforceInterface(descriptor);
                String resolveValue = resolveValue(data.readString());
                reply.writeNoException();
                reply.writeString(resolveValue);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(descriptor);
                return true;
            }
        }

        /**
         * Client-side stub that forwards each call over the wrapped remote IBinder.
         */
        public static final class ConfigServiceProxy implements IConfigService {
            private IBinder mRemote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }

            public ConfigServiceProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            // Decodes a hex string and undoes the chained XOR; returns an empty string on failure
            private static String decodeToken(String encoded, int seed) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index << 1;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Same scheme as the stub's decoder with different constants; seed 62 gives 62
                    // ^ 7 = 57.
                    byte key = (byte) (seed ^ 7);
                    bytes[0] ^= 0x3a;
                    byte prev = bytes[0];
                    for (int index = 1; index < length; index++) {
                        bytes[index] = (byte) (prev ^ bytes[index] ^ key);
                        prev = bytes[index];
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override // unnamed.IConfigService
            public final String resolveValue(String value) throws RemoteException {
                // Both Parcels come from the shared pool and are returned in the finally block
                // even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come first so the stub's enforceInterface check sees it.
                    data.writeInterfaceToken(decodeToken("", 62));
                    data.writeString(value);
                    // When transact reports failure and a default implementation exists, the call
                    // is routed there instead; otherwise the reply is read, and readException
                    // rethrows any exception the stub reported.
                    if (this.mRemote.transact(5, data, reply, 0) || ConfigServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return ConfigServiceStub.getDefaultImpl().resolveValue(value);
                } finally {
                    // Recycled on every exit path; reading a Parcel after recycle would be
                    // invalid.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // unnamed.IConfigService
            public final String lookupValue(String value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Same layout as resolveValue but sent as transaction 4.
                    data.writeInterfaceToken(decodeToken("", 101));
                    data.writeString(value);
                    if (this.mRemote.transact(4, data, reply, 0) || ConfigServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return ConfigServiceStub.getDefaultImpl().lookupValue(value);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // unnamed.IConfigService
            public final String getPrimaryValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("", 96));
                    // No argument is written, matching the stub, which reads nothing for code 1.
                    if (this.mRemote.transact(1, data, reply, 0) || ConfigServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return ConfigServiceStub.getDefaultImpl().getPrimaryValue();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // unnamed.IConfigService
            public final String getSecondaryValue() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("", 83));
                    // Code 2 maps to getSecondaryValue in the stub.
                    if (this.mRemote.transact(2, data, reply, 0) || ConfigServiceStub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readString();
                    }
                    return ConfigServiceStub.getDefaultImpl().getSecondaryValue();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // unnamed.IConfigService
            public final boolean checkReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeToken("", 113));
                    boolean result = false;
                    // The condition is the inverse of the other proxies': the default
                    // implementation is used only on failure with one present; otherwise the reply
                    // is read below.
                    if (!this.mRemote.transact(3, data, reply, 0) && ConfigServiceStub.getDefaultImpl() != null) {
                        return ConfigServiceStub.getDefaultImpl().checkReady();
                    }
                    reply.readException();
                    // Nonzero means true, mirroring the 1 or 0 the stub writes for code 3.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String getPrimaryValue() throws RemoteException;

    String getSecondaryValue() throws RemoteException;

    boolean checkReady() throws RemoteException;

    String lookupValue(String value) throws RemoteException;

    String resolveValue(String value) throws RemoteException;
}
