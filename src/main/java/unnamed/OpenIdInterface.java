/*
 * Binder client for a remote OpenID service. asInterface returns the local implementation when the
 * binder has one registered under the interface descriptor, and otherwise wraps the binder in
 * OpenIdProxy. OpenIdProxy.getOpenId writes the descriptor and three strings into a parcel, sends
 * transaction code 1, rethrows any exception the service returned and reads back the string
 * result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * OpenId对外接口
 */
public interface OpenIdInterface extends IInterface
{
    abstract class OpenIdStub extends Binder implements OpenIdInterface
    {
        /**
         * asInterface
         * @param obj  IBinder
         * @return OpenIdInterface
         */
        public static OpenIdInterface asInterface(IBinder obj)
        {
            if (obj == null)
            {
                return null;
            }
            // The descriptor must match the token written in getOpenId and the one the service
            // registers. Otherwise the local lookup fails and the service rejects the call.
            IInterface iInterface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface != null && iInterface instanceof OpenIdInterface)
            {
                return (OpenIdInterface)iInterface;
            }
            else
            {
                // No matching local implementation exists, which is the cross-process case, so
                // calls go through the proxy.
                return new OpenIdProxy(obj);
            }
        }

        /**
         * 代理实现
         */
        public static class OpenIdProxy implements OpenIdInterface
        {
            public IBinder iBinder;

            public OpenIdProxy(IBinder iBinder)
            {
                this.iBinder = iBinder;
            }

            @Override
            public IBinder asBinder()
            {
                return iBinder;
            }

            /**
             * 获取openid
             * @param pkgName          包名
             * @param keysJsonStr      keysJsonStr
             * @param propsJsonStr     propsJsonStr
             * @return 获取到的openid
             * @throws RemoteException RemoteException
             */
            public String getOpenId(String pkgName, String keysJsonStr, String propsJsonStr) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    // The write order of the three strings must match the order in which the
                    // service reads them.
                    _data.writeString(pkgName);
                    _data.writeString(keysJsonStr);
                    _data.writeString(propsJsonStr);
                    // Flag 0 makes this a synchronous call that blocks until the service replies.
                    iBinder.transact(1, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    _reply.readException();
                    return _reply.readString();
                }
                finally
                {
                    // Recycling in finally returns both parcels to the pool even when the
                    // transaction throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
