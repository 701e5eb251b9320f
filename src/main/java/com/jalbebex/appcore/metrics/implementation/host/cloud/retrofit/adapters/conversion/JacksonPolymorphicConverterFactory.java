package com.jalbebex.appcore.metrics.implementation.host.cloud.retrofit.adapters.conversion;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Jackson conversion of the cloud models. Request bodies are written by their runtime class, so a
 * body declared as a base type (an array of SpecificDeviceEvent, say) keeps the fields of each
 * subclass. A String answer is taken as the body's text; an empty body reads as null.
 */
public class JacksonPolymorphicConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final ObjectMapper mapper;

    private JacksonPolymorphicConverterFactory(ObjectMapper mapper) {
        this.mapper = mapper;
    }

    public static JacksonPolymorphicConverterFactory create() {
        return new JacksonPolymorphicConverterFactory(new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false));
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final JavaType javaType = mapper.getTypeFactory().constructType(type);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    String text = value.string();
                    if (javaType.getRawClass() == String.class) {
                        return text;
                    }
                    return text.isEmpty() ? null : mapper.readValue(text, javaType);
                } finally {
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                return RequestBody.create(mapper.writeValueAsBytes(value), MEDIA_TYPE);
            }
        };
    }
}
