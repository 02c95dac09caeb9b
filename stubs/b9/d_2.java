package b9;

import android.os.Bundle;

/** Stand-in: an obfuscated Google Play services internal that the code in src/main/java names; declarations only. */
public class d_2 {
    public void T(int cause) {
    }

    public void H1(Bundle hint) {
    }
}
