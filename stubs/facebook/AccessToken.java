/*
 * Holds token fields; unlike the Facebook SDK's, its constructor stores nothing, leaving every
 * field null.
 */
package facebook;

import java.util.Date;
import java.util.Set;

/** Stand-in: the Facebook Android SDK's AccessToken (not served here), named in app/tasks/DeferredTask; declarations only. */
public class AccessToken {
    public Date expires;
    public Set<String> permissions;
    public Set<String> declinedPermissions;
    public Set<String> expiredPermissions;
    public String token;
    public Object source;
    public String applicationId;
    public String userId;
    public Date dataAccessExpirationTime;
    public String graphDomain;

    public AccessToken(String token, String applicationId, String userId, Set<String> permissions, Set<String> declinedPermissions, Set<String> expiredPermissions, Object source, Date expires, Date lastRefresh, Date dataAccessExpiration, String graphDomain) {
    }
}
