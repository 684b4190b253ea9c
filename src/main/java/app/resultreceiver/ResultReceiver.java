/*
 * Makes a result callback that can be passed across processes inside a Parcel. The sending side
 * lazily creates a LocalReceiver binder in writeToParcel and writes it. The reading side, through
 * CREATOR and the Parcel constructor, wraps that binder with
 * ResultReceiverInterface.Stub.asInterface. Results sent through the binder reach onReceiveResult
 * on the instance that was written.
 */
package app.resultreceiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable
{
	/**
	 * Does nothing here; subclasses override it to handle results that LocalReceiver delivers.
	 */
	protected void onReceiveResult(int resultCode, Bundle resultData) {}
	
	ResultReceiver(Parcel in) {
		// A null binder gives a null mReceiver. A binder from this process gives the local stub
		// itself, and any other binder gives a Proxy.
		mReceiver = ResultReceiverInterface.Stub.asInterface(in.readStrongBinder());
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The lock keeps two concurrent writes from creating two different stubs for one receiver.
		synchronized (this) {
			if (mReceiver == null) {
				mReceiver = new LocalReceiver();
			}
			
			out.writeStrongBinder(mReceiver.asBinder());
		}
	}
	
	public static final Parcelable.Creator<ResultReceiver> CREATOR;
	
	ResultReceiverInterface mReceiver;
	final Handler mHandler = null;
	
	static {
		CREATOR = new Parcelable.Creator<ResultReceiver>() {
			@Override
			public ResultReceiver createFromParcel(Parcel in) {
				return new ResultReceiver(in);
			}
			
			@Override
			public ResultReceiver[] newArray(int size) {
				return new ResultReceiver[size];
			}
		};
	}
	
	/**
	 * Binder stub that passes incoming results to the handler if one is set,
	 * otherwise straight to {@link #onReceiveResult(int, Bundle)}.
	 */
	class LocalReceiver extends ResultReceiverInterface.Stub {
		@Override
		public void send(int resultCode, Bundle resultData) {
			if (mHandler != null) {
				mHandler.post(new DeliverResult(resultCode, resultData));
			} else {
				onReceiveResult(resultCode, resultData);
			}
		}
	}
	
	
	class DeliverResult implements Runnable {
		final int resultCode;
		final Bundle resultData;
		
		DeliverResult(int resultCode, Bundle resultData) {
			this.resultCode = resultCode;
			this.resultData = resultData;
		}
		
		@Override
		public void run() {
			onReceiveResult(this.resultCode, this.resultData);
		}
	}
}
