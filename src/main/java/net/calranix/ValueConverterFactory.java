/*
 * Adapts Retrofit's Converter.Factory to two abstract methods that return ValueConverter.
 * Retrofit's callbacks forward to them and drop the arguments the abstract methods don't take.
 */
package net.calranix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A Retrofit converter factory: createRequestBodyConverter answers for request bodies and
 * createResponseBodyConverter for response bodies.
 */
public abstract class ValueConverterFactory extends Converter.Factory {

    public abstract ValueConverter createRequestBodyConverter(Type type);

    public abstract ValueConverter createResponseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit);

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The raw cast lets a Converter<Object, Object> pass as the Converter<?, RequestBody>
        // Retrofit expects; the annotations and the Retrofit instance are not passed on.
        return (Converter) createRequestBodyConverter(type);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter) createResponseBodyConverter(type, annotations, retrofit);
    }
}
