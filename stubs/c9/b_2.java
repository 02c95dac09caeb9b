package c9;

/** Stand-in: an obfuscated Google Play services internal that the code in src/main/java names; declarations only. */
public interface b_2 {
    void onConnectionSuspended(int cause);

    void onConnected();
}
