/*
 * Declares the remote calls a map service exposes through Android's Binder IInterface. Every
 * method may throw RemoteException, and arguments cross the boundary as ObjectWrapper values or
 * come back as handle and wrapper types.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface IMapDelegate extends IInterface {

  void onDestroyMap(ObjectWrapper callerContext, int queryOnly) throws RemoteException;

  MapHandle newMap(ObjectWrapper sessionRequest, GoogleMapOptions options) throws RemoteException;

  void onSaveState(ObjectWrapper callerContext, int flags) throws RemoteException;

  int getVersion() throws RemoteException;

  ViewWrapper getView(ObjectWrapper sessionRequest) throws RemoteException;

  TileOverlayHandle getTileOverlayDelegate() throws RemoteException;

  UiSettingsHandle getUiSettings() throws RemoteException;

}
