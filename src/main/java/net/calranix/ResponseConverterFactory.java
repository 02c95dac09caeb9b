package net.calranix;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import bodies.RequestBodyConverter;
import buffered.BufferingConverter;
import http.RequestPayload;
import http.ResponsePayload;
import lang.UnitType;
import markers.Streamed;
import shared.RestClient;
import streaming.StreamingConverter;
import types.TypeUtils;
import unittype.UnitConverter;
import voidtype.VoidConverter;

public final class ResponseConverterFactory extends ValueConverterFactory {
    public boolean enabled = true;

    @Override
    public final ValueConverter createResponseConverter(Type type) {
        if (RequestPayload.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public final ValueConverter createRequestConverter(Type type, Annotation[] annotations, RestClient retrofit) {
        // This matches the exact class only, so subtypes of ResponsePayload fall through. The
        // Streamed annotation selects StreamingConverter.
        if (type == ResponsePayload.class) {
            return TypeUtils.isAnnotationPresent(annotations, Streamed.class) ? StreamingConverter.INSTANCE : BufferingConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (enabled) {
            // Comparing against UnitType can load that class and throw NoClassDefFoundError. One
            // failure disables the check for this factory.
            try {
                if (type == UnitType.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                // The unit type is missing at runtime; stop checking for it
                enabled = false;
            }
        }
        return null;
    }
}
