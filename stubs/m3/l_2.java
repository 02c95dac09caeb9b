package m3;

/** Stand-in: Google Mobile Ads' VideoOptions (and its Builder) under the obfuscated name the code in src/main/java uses; declarations only. */
public final class l_2 {
    public boolean a;

    public l_2() {
    }

    public l_2(l_2 builder) {
        this.a = builder.a;
    }
}
