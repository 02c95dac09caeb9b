/*
 * Gathers unrelated static helpers: a guarded DropBox check, shared SDK singletons, a one-element
 * telemetry feature list, builders for mobile domain names, and an MP4-style box scan.
 * findMediaBoxes is the only involved method. It peeks box headers from an ExtractorInput without
 * consuming them, looking for an accepted ftyp brand and for fragment boxes within a bounded
 * header region.
 */
package reflection.impl;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.sp0;
import com.google.android.gms.internal.ads.up0;
import com.google.android.gms.internal.ads.z80;

import java.io.IOException;

import crash.DropBoxSupport;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import features.ApiFeature;
import sdk.FormatHelper;
import sdk.SdkConfig;
import com.google.android.exoplayer2.util.ParsableByteArray;

/**
 * Various utilities used in the project
 */
public abstract class MiscUtils {

    /**
     * Any exception from the DropBox check is logged under the CrashUtils tag and swallowed, so
     * exceptions never reach the caller.
     */
    public static void reportToDropBox(Context context, Throwable throwable) {
        try {
            DropBoxSupport.check(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }

    public static final sp0 ADS_HANDLER = new sp0(7);

    public static final z80 ADS_TRANSFORM = new z80(4);

    public static final up0 ADS_CALLBACK = new up0(0);

    public static final ApiFeature CLIENT_TELEMETRY;

    public static final ApiFeature[] TELEMETRY_FEATURES;

    static {
        // The array holds this same instance, so TELEMETRY_FEATURES[0] == CLIENT_TELEMETRY.
        ApiFeature telemetry = new ApiFeature("CLIENT_TELEMETRY");
        CLIENT_TELEMETRY = telemetry;
        TELEMETRY_FEATURES = new ApiFeature[]{telemetry};
    }

    /**
     * Prefixes the configured domain with "m." through the format helper, reading SdkConfig.domain
     * on each call so later changes to it show up.
     */
    public static final String buildMobileDomain() {
        return FormatHelper.format(new Object[]{SdkConfig.domain}, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    /**
     * Same as buildMobileDomain but uses SdkConfig.hostDomain.
     */
    public static final String buildMobileHostDomain() {
        return FormatHelper.format(new Object[]{SdkConfig.hostDomain}, 1, "m.%s", "java.lang.String.format(format, *args)");
    }

    // Brands accepted in an ftyp box
    public static final int[] COMPATIBLE_BRANDS = {
            1769172845,
            1769172786,
            1769172787,
            1769172788,
            1769172789,
            1769172790,
            1769172793,
            1635148593,
            1752589105,
            1751479857,
            1635135537,
            1836069937,
            1836069938,
            862401121,
            862401122,
            862417462,
            862417718,
            862414134,
            862414646,
            1295275552,
            1295270176,
            1714714144,
            1801741417,
            1295275600,
            1903435808,
            1297305174,
            1684175153,
            1769172332,
            1885955686
    };

    /**
     * Returns true only when an accepted ftyp brand is found and whether the input is fragmented
     * matches the fragmented argument; heic is accepted only with acceptHeic. Only the header
     * region is scanned, widened by any moov box.
     */
    public static boolean findMediaBoxes(ExtractorInput input, final boolean fragmented, boolean acceptHeic) throws IOException {
        long fileLength = input.getLength();
        // The bound is the input length when that is known and at most 4096, and 4096 otherwise: a
        // 1000-byte input scans 1000, an unknown length scans 4096.
        int bytesToSearch = (int) (fileLength != C.LENGTH_UNSET && fileLength <= 4096 ? fileLength : 4096);
        ParsableByteArray chunk = new ParsableByteArray(64);
        boolean atomSupported = false;
        boolean isFragmented = false;
        int totalBytesRead = 0;

        while (totalBytesRead < bytesToSearch) {
            chunk.reset(8);
            if (!input.peekFully(chunk.getData(), 0, 8, true)) {
                // too short to contain a box header.
                break;
            }

            // Read unsigned, so sizes of 2^31 or more stay positive.
            long atomSize = chunk.readUnsignedInt(); // First 4 bytes are atom size
            int atomType = chunk.readInt(); // Next 4 bytes are atom type
            int atomPayloadOffset = 8;

            if (atomSize == 1) {
                // Read the 64-bit extended size
                input.peekFully(chunk.getData(), 8, 8);
                atomPayloadOffset = 16;
                // The first two reads left the position at 8, so with the limit at 16 readLong
                // takes the extended size from bytes 8 to 15.
                chunk.setLimit(16);
                atomSize = chunk.readLong();
            } else if (atomSize == 0) {
                // The box extends to the end of the input
                long endPosition = input.getLength();
                if (endPosition != C.LENGTH_UNSET) {
                    // The peek position is already past the 8 header bytes, so adding 8 counts
                    // them back in: a length of 500 with peek position 108 gives 400. With an
                    // unknown length the size stays 0, and the next check returns false.
                    atomSize = endPosition - input.getPeekPosition() + 8;
                }
            }

            if (atomSize < atomPayloadOffset) {
                return false;
            }

            totalBytesRead += atomPayloadOffset;

            if (atomType == 1836019574) { // moov
                // Also search the boxes inside moov, but not past the end of the input
                bytesToSearch += (int) atomSize;
                // For example, a bound of 4096, a moov size of 10000 and an 8000-byte input give
                // 14096, which is clamped to 8000.
                if (fileLength != C.LENGTH_UNSET && bytesToSearch > fileLength) {
                    bytesToSearch = (int) fileLength;
                }
            } else if (atomType == 1836019558 || atomType == 1836475768) { // moof, mvex
                isFragmented = true;
                break;
            } else if (totalBytesRead + atomSize - atomPayloadOffset < bytesToSearch) {
                int atomDataSize = (int) (atomSize - atomPayloadOffset);
                totalBytesRead += atomDataSize;

                if (atomType == 1718909296) { // ftyp
                    if (atomDataSize < 8) {
                        return false;
                    }
                    chunk.reset(atomDataSize);
                    input.peekFully(chunk.getData(), 0, atomDataSize);
                    // Each 4-byte slot is a brand except slot 1: a 16-byte payload holds the major
                    // brand, the skipped minor version and two compatible brands.
                    int brandCount = atomDataSize / 4;
                    for (int i = 0; i < brandCount; i++) {
                        if (i == 1) {
                            // Skip minor_version.
                            chunk.skipBytes(4);
                        } else {
                            int brand = chunk.readInt();
                            // 3gp family brands, or heic when allowed
                            boolean isCompatibleBrand =
                                    brand >>> 8 == 3368816
                                            || (brand == 1751476579 && acceptHeic);
                            if (!isCompatibleBrand) {
                                for (int compatibleBrand : COMPATIBLE_BRANDS) {
                                    if (compatibleBrand == brand) {
                                        isCompatibleBrand = true;
                                        break;
                                    }
                                }
                            }
                            if (isCompatibleBrand) {
                                atomSupported = true;
                                // This break leaves only the brand loop; scanning continues, so
                                // later moof or mvex boxes can still be seen.
                                break;
                            }
                        }
                    }
                    if (!atomSupported) {
                        return false;
                    }
                } else if (atomDataSize != 0) {
                    input.advancePeekPosition(atomDataSize);
                }
            } else {
                break;
            }
        }

        // Both conditions must hold: with fragmented true but no moof or mvex before the bound, an
        // accepted file still returns false.
        return atomSupported && fragmented == isFragmented;
    }
}
