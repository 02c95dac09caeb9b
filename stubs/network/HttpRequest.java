package network;

/** Stand-in: a Firebase measurement (Analytics) internal that first-commit code names (not served here); declarations only. */
public class HttpRequest {
    public Object handler;
}
