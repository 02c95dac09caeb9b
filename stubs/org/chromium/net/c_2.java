package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Stand-in: Cronet's file channel provider for uploads (private in Cronet, not served here) under its obfuscated name; declarations only. */
public interface c_2 {
    FileChannel e() throws IOException;
}
