package b9;

import android.os.Bundle;

/** Stand-in: an obfuscated Google Play services internal that the code in src/main/java names; declarations only. */
public class d_2 {
    public void onConnectionSuspended(int cause) {
    }

    public void onConnected(Bundle hint) {
    }
}
