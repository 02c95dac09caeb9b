/*
 * Checks two separate helpers: the owner that CallableReference derives from its class and
 * top-level flag, and MiscUtils.findMediaBoxes on hand-built MP4 box sequences. input wraps a byte
 * array as an ExtractorInput starting at position 0.
 */
package reflection.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KParameter;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReflectionImplTest {

    /** A top-level reference's owner is a package reference, a member's the Kotlin class reference. */
    @Test
    public void ownerOfReference() {
        // With the flag true the owner is a JavaClassReference equal to a new one for the same
        // class and hashing like the class itself.
        JavaClassReference owner = (JavaClassReference) new Ref(String.class, true).getOwner();
        assertEquals(new JavaClassReference(String.class), owner);
        assertEquals(String.class.hashCode(), owner.hashCode());
        assertEquals("class java.lang.String (Kotlin reflection is not available)", owner.toString());
        // With the flag false the owner is a ClassReference over the same class.
        ClassReference member = (ClassReference) new Ref(String.class, false).getOwner();
        assertEquals(String.class, member.getJClass());
        // No class gives no owner.
        assertNull(new Ref(null, true).getOwner());
        assertThrows(NullPointerException.class, () -> new JavaClassReference(null));
    }

    /** An ftyp box with a known brand is accepted; the moof box must match the fragmented flag. */
    @Test
    public void sniffsMediaBoxes() throws IOException {
        byte[] plain = boxes("isom", false);
        // The plain file matches when no fragment is asked for, but not when a fragmented file is
        // required, since it has no moof box.
        assertTrue(MiscUtils.findMediaBoxes(input(plain), false, false));
        assertFalse(MiscUtils.findMediaBoxes(input(plain), true, false));
        byte[] fragmented = boxes("iso6", true);
        assertTrue(MiscUtils.findMediaBoxes(input(fragmented), true, false));
        // An unknown brand fails even with the right layout.
        assertFalse(MiscUtils.findMediaBoxes(input(boxes("abcd", false)), false, false));
    }

    /**
     * Builds 24 bytes: a 16-byte ftyp box (size 16, type, four-character brand, zero minor
     * version) and an 8-byte box that is moof or free. writeBytes keeps the low byte of each char,
     * which is exact for ASCII.
     */
    private static byte[] boxes(String brand, boolean moof) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(16);
        out.writeBytes("ftyp" + brand);
        out.writeInt(0);
        out.writeInt(8);
        out.writeBytes(moof ? "moof" : "free");
        return bytes.toByteArray();
    }

    private static DefaultExtractorInput input(byte[] bytes) {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        // The reader maps the stream's -1 at end to C.RESULT_END_OF_INPUT; the input covers all
        // bytes.
        return new DefaultExtractorInput((buffer, offset, length) -> {
            int read = in.read(buffer, offset, length);
            return read < 0 ? C.RESULT_END_OF_INPUT : read;
        }, 0, bytes.length);
    }

    /**
     * Passes null, the class, name f, signature f()V and the flag to the superclass; its other
     * members return null or fixed flags.
     */
    private static final class Ref extends CallableReference {
        Ref(Class jClass, boolean isTopLevel) {
            super(null, jClass, "f", "f()V", isTopLevel);
        }

        public String getName() {
            return name;
        }

        public List<KParameter> getParameters() {
            return null;
        }

        public KType getReturnType() {
            return null;
        }

        public List getTypeParameters() {
            return null;
        }

        public Object call(Object... args) {
            return null;
        }

        public Object callBy(Map args) {
            return null;
        }

        public KVisibility getVisibility() {
            return null;
        }

        public boolean isFinal() {
            return true;
        }

        public boolean isOpen() {
            return false;
        }

        public boolean isAbstract() {
            return false;
        }

        public boolean isSuspend() {
            return false;
        }

        public List getAnnotations() {
            return null;
        }
    }
}
