/*
 * Exercises request writers, the response converter factory and the text direction search of
 * ConverterRegistry by their results alone. The writers all add into one RequestWriter, whose
 * build gives the Request that is checked; the factory is asked directly for the converters
 * Retrofit would request.
 */
package net.calranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.lang.annotation.Annotation;
import java.util.Arrays;

import kotlin.Unit;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

public class CalranixTest {

    interface Api {
        @Streaming
        void download();
    }

    /** The writers put query parameters, form fields and headers into one request; nulls add nothing. */
    @Test
    public void writersBuildRequest() {
        RequestWriter writer = new RequestWriter("POST", HttpUrl.get("http://localhost/videos"), true);
        new FieldWriter("page", false, 0).writeValue(writer, 2);
        new FieldWriter("skip", false, 0).writeValue(writer, null);
        new CollectionWriter(new FieldWriter("tag", false, 0), 0).writeValue(writer, Arrays.asList("fun", null, "love"));
        new CollectionWriter(new FieldWriter("id", true, 1), 1).writeValue(writer, new int[] {7, 9});
        new HeaderWriter("X-Seed").writeValue(writer, 42L);
        new HeaderWriter("X-None").writeValue(writer, null);

        Request request = writer.build();
        // 2 becomes "2", the null for skip adds nothing, and the null inside the list is dropped
        // between fun and love.
        assertEquals("page=2&tag=fun&tag=love", request.url().encodedQuery());
        assertEquals("42", request.header("X-Seed"));
        // Only X-Seed counts: the null value for X-None adds no header.
        assertEquals(1, request.headers().size());
        FormBody form = (FormBody) request.body();
        // The int array adds id=7 and id=9 as form fields, not as query parameters.
        assertEquals(2, form.size());
        assertEquals("id", form.name(1));
        assertEquals("9", form.value(1));
        assertThrows(NullPointerException.class, () -> new HeaderWriter(null));
    }

    /** Retrofit asks the factory for body converters: buffered, streamed, Void and Unit bodies. */
    @Test
    public void factoryGivesBodyConverters() throws Exception {
        ResponseConverterFactory factory = new ResponseConverterFactory();
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(factory).build();
        Annotation[] none = new Annotation[0];
        Annotation[] streaming = Api.class.getDeclaredMethod("download").getAnnotations();

        Buffer source = new Buffer().writeUtf8("clip");
        // Content length 4 matches the four bytes of clip.
        ResponseBody body = ResponseBody.create(MediaType.get("text/plain"), 4, source);
        Converter<ResponseBody, ?> buffering = factory.responseBodyConverter(ResponseBody.class, none, retrofit);
        ResponseBody buffered = (ResponseBody) buffering.convert(body);
        assertEquals("clip", buffered.string());

        assertSame(body, factory.responseBodyConverter(ResponseBody.class, streaming, retrofit).convert(body));
        assertNull(factory.responseBodyConverter(Void.class, none, retrofit).convert(body));
        assertSame(Unit.INSTANCE, factory.responseBodyConverter(Unit.class, none, retrofit).convert(body));
        // A null converter tells Retrofit this factory does not handle String bodies.
        assertNull(factory.responseBodyConverter(String.class, none, retrofit));

        RequestBody request = RequestBody.create(MediaType.get("text/plain"), "x");
        Converter requestConverter = factory.requestBodyConverter(RequestBody.class, none, none, retrofit);
        assertSame(request, requestConverter.convert(request));
        assertNull(factory.requestBodyConverter(String.class, none, none, retrofit));
    }

    /** The first strong character decides: 1 left-to-right, 0 right-to-left, 2 none within count. */
    @Test
    public void findsTextDirection() {
        ConverterRegistry registry = ConverterRegistry.STRING_CONVERTER;
        // Digits and spaces are not strong, so the first strong character is a at index 3, giving
        // 1; with count 3 only "12 " is checked, giving 2.
        assertEquals(1, registry.findDirection("12 abc", 6));
        assertEquals(0, registry.findDirection("\u05d0\u05d1 abc", 6));
        assertEquals(2, registry.findDirection("12 abc", 3));
    }
}
