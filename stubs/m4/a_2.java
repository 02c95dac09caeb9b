package m4;

import java.util.Date;
import java.util.Set;

/** Stand-in: an obfuscated Facebook Android SDK internal that first-commit code names (app/tasks/DeferredTask); declarations only. */
public class a_2 {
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

    public a_2(String token, String applicationId, String userId, Set<String> permissions, Set<String> declinedPermissions, Set<String> expiredPermissions, Object source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
    }
}
