package facebook;

import java.util.Date;
import java.util.Set;

/** Stand-in: the Facebook Android SDK's AccessToken (not served here), named in app/tasks/DownloadHolder; declarations only. */
public class AccessToken {
    public static Date Q;
    public Date F;
    public Set<String> G;
    public Set<String> H;
    public Set<String> I;
    public String J;
    public Object K;
    public String M;
    public String N;
    public Date O;
    public String P;

    public AccessToken(String token, String applicationId, String userId, Set<String> permissions, Set<String> declinedPermissions, Set<String> expiredPermissions, Object source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
    }
}
