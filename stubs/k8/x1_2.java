package k8;

import android.os.RemoteException;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface x1_2 {
    z1_2 g() throws RemoteException;
}
