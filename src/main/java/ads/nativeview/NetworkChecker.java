/*
 * Answers whether the device currently has an active Wi-Fi or mobile data network, using
 * ConnectivityManager's active network info.
 */
package ads.nativeview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChecker {
    public Context context;
    public NetworkChecker(Context context) {
        this.context = context;
    }
    public boolean isNetworkAvailable() {
        boolean isConnected = false;
        boolean isWiFi = false;
        boolean isMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only TYPE_WIFI and TYPE_MOBILE count. With no active network, or an active Ethernet,
        // Bluetooth or VPN one, the result is false.
        if(activeNetwork != null){
            if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI){
                isWiFi = true;
            }
            else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE){
                isMobile = true;
            }
        }
        if(isWiFi || isMobile){
            isConnected = true;
        }
        return isConnected;
    }

    /** The same answer as isNetworkAvailable, under the name some screens use. */
    public boolean isConnected() {
        return isNetworkAvailable();
    }
}
