/*
 * Defines a one-method Binder callback that carries a MessageSnapshot across processes. Stub is
 * the receiving side: onTransact decodes incoming transactions and calls the abstract onMessage.
 * Proxy2 is the sending side: it writes the snapshot into a Parcel and sends a one-way
 * transaction. asInterface chooses between them, returning the local object when the binder is in
 * the same process and a Proxy2 otherwise. Both sides must agree on the descriptor and the
 * transaction code.
 */
package unnamed;

public interface FileDownloadCallback extends android.os.IInterface {
    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements unnamed.FileDownloadCallback {
        /**
         * Interface token that Proxy2 writes and onTransact checks with enforceInterface; changing
         * it on only one side makes every call fail that check.
         */
        private static final java.lang.String DESCRIPTOR = "com.liulishuo.filedownloader.i.IFileDownloadIPCCallback";

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on the same
            // binder returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.liulishuo.filedownloader.i.IFileDownloadIPCCallback interface,
         * generating a proxy if needed.
         */
        public static unnamed.FileDownloadCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A matching local interface means the caller is in the same process, so the object is
            // returned and no marshalling happens.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof unnamed.FileDownloadCallback))) {
                return ((unnamed.FileDownloadCallback) iin);
            }
            return new unnamed.FileDownloadCallback.Stub.Proxy2(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers Binder's standard descriptor query.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onMessage: {
                    data.enforceInterface(DESCRIPTOR);
                    com.liulishuo.filedownloader.message.MessageSnapshot _arg0;
                    // The leading int is the null flag written by Proxy2: a nonzero value means a
                    // snapshot follows, and 0 means onMessage receives null.
                    if ((0 != data.readInt())) {
                        _arg0 = com.liulishuo.filedownloader.message.MessageSnapshot.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.onMessage(_arg0);
                    // No reply is written because the call is one-way.
                    return true;
                }
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements unnamed.FileDownloadCallback {
            /**
             * Binder of the remote side; asBinder returns it unchanged.
             */
            private android.os.IBinder mRemote;

            public Proxy2(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onMessage(com.liulishuo.filedownloader.message.MessageSnapshot snapshot) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((snapshot != null)) {
                        _data.writeInt(1);
                        snapshot.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // With FLAG_ONEWAY, transact returns without waiting for the remote side, so
                    // no reply Parcel is needed and exceptions thrown by the remote onMessage do
                    // not reach the caller.
                    mRemote.transact(Stub.TRANSACTION_onMessage, _data, null, android.os.IBinder.FLAG_ONEWAY);
                } finally {
                    // The Parcel comes from a pool and is recycled even if writing or transact
                    // throws.
                    _data.recycle();
                }
            }
        }

        /**
         * First user transaction code; Stub and Proxy2 both switch on it.
         */
        public static final int TRANSACTION_onMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    }

    public void onMessage(com.liulishuo.filedownloader.message.MessageSnapshot snapshot) throws android.os.RemoteException;
}
