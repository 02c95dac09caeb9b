package s8;

/** Stand-in: an obfuscated Google Mobile Ads internal that the code in src/main/java names; declarations only. */
public class b_2 {
    public Object H;

    public Request R3(Object context, Object size, String format, Object listener, Object extras) {
        return null;
    }

    /** The created request. */
    public static class Request {
        public Wrapper c;
    }

    /** The request's object wrapper. */
    public static class Wrapper {
        public Object e() {
            return null;
        }
    }
}
