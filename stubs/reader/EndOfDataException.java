package reader;

import java.io.IOException;

/** Stand-in: Glide's image header Reader end-of-file exception (package-private in Glide) under the name first-commit code uses; declarations only. */
public class EndOfDataException extends IOException {
}
