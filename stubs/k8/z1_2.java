package k8;

import android.os.RemoteException;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public interface z1_2 {
    void b() throws RemoteException;

    void g() throws RemoteException;

    void h() throws RemoteException;
}
