package reader;

/** Stand-in: Glide's image header Reader (package-private in Glide) under the name the code in src/main/java uses; declarations only. */
public interface ByteReader {
    short readUnsignedByte() throws EndOfDataException;

    int readUnsignedShort() throws EndOfDataException;

    int readInto(int length, byte[] destination);

    long skip(long count);
}
