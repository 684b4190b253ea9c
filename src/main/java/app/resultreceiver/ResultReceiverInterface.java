/*
 * Defines a one-method binder interface, with its stub and proxy, for passing a result code plus
 * an optional Bundle. asInterface turns an IBinder into either the local Stub or a Proxy.
 * Proxy.send packs the code, a presence flag and the Bundle into a Parcel, and Stub.onTransact
 * unpacks them in the same order before calling send.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiverInterface extends IInterface
{
	void send(int resultCode, Bundle resultData) throws RemoteException;
	
	abstract class Stub extends Binder implements ResultReceiverInterface
	{
		public Stub() {
			// Registering the descriptor lets queryLocalInterface in asInterface return this
			// object directly when the caller and the stub share a process.
			this.attachInterface(this, "android.support.v4.os.IResultReceiver");
		}
		
		@Override
		public IBinder asBinder() {
			return this;
		}
		
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch(code) {
				case INTERFACE_TRANSACTION:
					reply.writeString("android.support.v4.os.IResultReceiver");
					return true;
				case TRANSACTION_send:
					// Rejects parcels whose interface token differs from the one Proxy.send
					// writes.
					data.enforceInterface("android.support.v4.os.IResultReceiver");
					int i = data.readInt();
					Bundle bundle;
					// A flag of 0 means the sender had a null Bundle; any other value means a
					// Bundle follows in the parcel.
					if (data.readInt() != 0) {
						bundle = Bundle.CREATOR.createFromParcel(data);
					} else {
						bundle = null;
					}
					
					this.send(i, bundle);
					return true;
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}
		
		static final int TRANSACTION_send = 1;
		
		private static class Proxy implements ResultReceiverInterface
		{
			private IBinder mRemote;
			
			Proxy(IBinder mRemote) {
				this.mRemote = mRemote;
			}
			
			@Override
			public IBinder asBinder() {
				return this.mRemote;
			}
			
			@Override
			public void send(int resultCode, Bundle resultData) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				try {
					data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
					data.writeInt(resultCode);
					if (resultData != null) {
						data.writeInt(1);
						resultData.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					
					// Flag 1 makes this a one-way call, so no reply parcel is passed and the
					// caller does not wait. If transact returns false and a default implementation
					// has been set, the call goes to that implementation instead.
					if (!this.mRemote.transact(Stub.TRANSACTION_send, data, null, 1) && Stub.getDefaultImpl() != null) {
						Stub.getDefaultImpl().send(resultCode, resultData);
					}
				} finally {
					data.recycle();
				}
			}
			
			public static ResultReceiverInterface sDefaultImpl;
		}
		
		public static ResultReceiverInterface getDefaultImpl() {
			return Proxy.sDefaultImpl;
		}
		
		public static ResultReceiverInterface asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			} else {
				IInterface iface = obj.queryLocalInterface("android.support.v4.os.IResultReceiver");
				return (iface!=null&&iface instanceof ResultReceiverInterface)?(ResultReceiverInterface)iface:new Proxy(obj);
			}
		}
	}
}
