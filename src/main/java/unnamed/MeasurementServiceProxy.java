/*
 * Client-side binder proxy for the IMeasurementService interface named in the constructor. Each
 * call obtains a request parcel from the base class, writes its arguments in a fixed order and
 * sends them under a numeric transaction code; calls without a result go through transactVoid,
 * while queries use transactWithReply, read the reply, recycle it and return the value. Codes and
 * write order must match what the remote service reads, or the call is misparsed.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkv;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void logEvent(zzat event, zzp appInfo) throws RemoteException {
        // Code 1: the event, then the app info; every call here that takes an app info writes it
        // last.
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, event);
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(1, data);
    }

    @Override
    public final void logEventBundle(Bundle bundle, zzp appInfo) throws RemoteException {
        // Same layout as logEvent with a Bundle in place of the event, under code 19.
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, bundle);
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(19, data);
    }

    @Override
    public final void setUserProperty(zzkv property, zzp appInfo) throws RemoteException {
        // Code 2 with the property in the first slot; the layout otherwise matches logEvent.
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, property);
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(2, data);
    }

    @Override
    public final void setConsent(zzp appInfo) throws RemoteException {
        // Codes 6, 4, 20 and 18 send only the app info and differ just by code, so a wrong number
        // invokes another operation.
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(6, data);
    }

    @Override
    public final void beginAdUnitSession(zzp appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(4, data);
    }

    @Override
    public final void endAdUnitSession(zzp appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(20, data);
    }

    @Override
    public final void resetAnalyticsData(zzp appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(18, data);
    }

    @Override
    public final void setConditionalUserProperty(long j, String str, String str2, String str3) throws RemoteException {
        // Code 10 sends no parcelable: the long comes first, then the three strings in argument
        // order.
        Parcel data = obtainRequest();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactVoid(10, data);
    }

    @Override
    public final void insertConditionalProperty(zzab conditionalProperty, zzp appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, conditionalProperty);
        ParcelHelper.writeParcelable(data, appInfo);
        transactVoid(12, data);
    }

    @Override
    public final List<zzkv> getUserProperties(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainRequest();
        // The str argument is written as the first string.
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ParcelHelper.writeBoolean(data, z);
        // Code 15 returns a typed list of zzkv built with its CREATOR; the reply is recycled only
        // after the list is built, since a recycled parcel must not be read.
        Parcel reply = transactWithReply(15, data);
        ArrayList<zzkv> createTypedArrayList = reply.createTypedArrayList(zzkv.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzkv> getUserPropertiesQuery(String str, String str2, boolean z, zzp appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeBoolean(data, z);
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 14: same reply handling as getUserProperties, with the app info written after the
        // boolean.
        Parcel reply = transactWithReply(14, data);
        ArrayList<zzkv> createTypedArrayList = reply.createTypedArrayList(zzkv.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(zzp appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 11 replies with a single string, read before the reply is recycled.
        Parcel reply = transactWithReply(11, data);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final List<zzab> getConditionalProperties(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainRequest();
        // As in getUserProperties, str is sent as the first string.
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        // Code 17 returns zzab entries, read with zzab.CREATOR.
        Parcel reply = transactWithReply(17, data);
        ArrayList<zzab> createTypedArrayList = reply.createTypedArrayList(zzab.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List<zzab> getConditionalPropertiesForApp(String str, String str2, zzp appInfo) throws RemoteException {
        Parcel data = obtainRequest();
        data.writeString(str);
        data.writeString(str2);
        ParcelHelper.writeParcelable(data, appInfo);
        // Code 16: two strings then the app info, with the reply read as in
        // getConditionalProperties.
        Parcel reply = transactWithReply(16, data);
        ArrayList<zzab> createTypedArrayList = reply.createTypedArrayList(zzab.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final byte[] getEventBytes(zzat event, String str) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelHelper.writeParcelable(data, event);
        data.writeString(str);
        // Code 9 writes the event before the string and returns the raw byte array from the reply.
        Parcel reply = transactWithReply(9, data);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }
}
