package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names: the base of its binder proxies, which sends their parcels over the binder. */

public class h9_2 implements IInterface {
    public final IBinder E;
    public final String F;

    public h9_2(IBinder binder, String descriptor, int version) {
        this.E = binder;
        this.F = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return E;
    }

    /** A request parcel that starts with the interface token. */
    public final Parcel F0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(F);
        return data;
    }

    /** Sends and returns the reply. */
    public final Parcel H1(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            E.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends and waits for the call to finish. */
    public final void X2(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            E.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** Sends one-way; a failed send is dropped. */
    public final void U1(Parcel data, int code) {
        try {
            E.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
        } finally {
            data.recycle();
        }
    }
}
