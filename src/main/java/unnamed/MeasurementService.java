/*
 * Binder interface for calls into a measurement service: registering an app, logging events,
 * reading and setting user and conditional properties, consent, sessions and data reset. Every
 * method can throw RemoteException because each call crosses a process boundary. Twelve of the
 * eighteen methods identify the app through a zzp argument, five take an appId string instead, and
 * removeConditionalProperty takes neither.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzab;
import com.google.android.gms.measurement.internal.zzat;
import com.google.android.gms.measurement.internal.zzkv;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;

public interface MeasurementService extends IInterface {

    public void setConsent(final Bundle bundle, final zzp metadata) throws RemoteException;

    public String getAppInstanceId(final zzp metadata) throws RemoteException;

    public void endSession(final zzp metadata) throws RemoteException;

    public void setUserProperty(final zzkv property, final zzp metadata) throws RemoteException;

    /**
     * Counterpart of getConditionalProperties, taking zzp in place of appId.
     */
    public List<zzab> getConditionalPropertiesForApp(final String origin, final String name, final zzp metadata) throws RemoteException;

    public List<zzkv> getUserPropertiesQuery(final String origin, final String name, final boolean includeAll, final zzp metadata) throws RemoteException;

    public void addConditionalProperty(final zzab property, final zzp metadata) throws RemoteException;

    public void removeConditionalProperty(final zzab property) throws RemoteException;

    /**
     * Same lookup as getUserPropertiesQuery, but keyed by appId instead of zzp.
     */
    public List<zzkv> getUserProperties(final String appId, final String origin, final String name, final boolean includeAll) throws RemoteException;

    public byte[] getEventBytes(final zzat event, final String appId) throws RemoteException;

    public void logTimedEvent(final long timestamp, final String name, final String origin, final String appId) throws RemoteException;

    /**
     * Counterpart of logEventForApp, with appId and origin strings in place of zzp.
     */
    public void logEvent(final zzat event, final String appId, final String origin) throws RemoteException;

    public void beginSession(final zzp metadata) throws RemoteException;

    public void registerApp(final zzp metadata) throws RemoteException;

    public void logEventForApp(final zzat event, final zzp metadata) throws RemoteException;

    public List<zzkv> getUserPropertiesForApp(final zzp metadata, final boolean includeAll) throws RemoteException;

    public List<zzab> getConditionalProperties(final String appId, final String origin, final String name) throws RemoteException;

    public void resetData(final zzp metadata) throws RemoteException;

}
