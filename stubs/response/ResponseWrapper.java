package response;

/** Stand-in: a Firebase measurement (Analytics) internal that the code in src/main/java names (not served here); declarations only. */
public class ResponseWrapper {
    public Object target;
}
