package net.calranix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import bodies.RequestBodyConverter;
import buffered.BufferingConverter;
import kotlin.Unit;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;
import streaming.StreamingConverter;
import types.TypeUtils;
import unittype.UnitConverter;
import voidtype.VoidConverter;

public final class ResponseConverterFactory extends ValueConverterFactory {
    public boolean checkForKotlinUnit = true;

    @Override
    public final ValueConverter createRequestBodyConverter(Type type) {
        if (RequestBody.class.isAssignableFrom(getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final ValueConverter createResponseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This matches the exact class only, so subtypes of ResponseBody fall through. The
        // Streaming annotation selects StreamingConverter.
        if (type == ResponseBody.class) {
            return TypeUtils.isAnnotationPresent(annotations, Streaming.class) ? StreamingConverter.INSTANCE : BufferingConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (checkForKotlinUnit) {
            // Comparing against Unit can load that class and throw NoClassDefFoundError. One
            // failure disables the check for this factory.
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                // The unit type is missing at runtime; stop checking for it
                checkForKotlinUnit = false;
            }
        }
        return null;
    }
}
