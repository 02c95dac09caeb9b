package reader;

import java.io.IOException;

/** Stand-in: Glide's image header Reader end-of-file exception (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public class EndOfDataException extends IOException {
}
