/*
 * Mutable holder for a NetworkStatus; the constructor rejects null through Checks, but later
 * writes to the public field are not checked.
 */
package app.connectivity;

import com.veldetro.eto.mixidownloader.fairybase.modules.networkconnectivity.NetworkStatus;

import app.loader.Checks;

public final class NetworkStatusHolder {
    public NetworkStatus networkStatus;

    public NetworkStatusHolder(NetworkStatus newtWorkStatus) {
        Checks.checkParameterNotNull(newtWorkStatus, "newtWorkStatus");
        networkStatus = newtWorkStatus;
    }
}
