/*
 * Retrofit converter factory for response bodies. When the declared return type is String, the
 * body text is handed back unchanged. Every other type is parsed from the body text with fastjson
 * into that exact declared type, generic types included.
 */
package com.galdador.ehealth.api.converter;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class FastJsonConverterFactory extends Converter.Factory {

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        // The identity check matches only the raw String type, not parameterized or wrapped types.
        if (type == String.class) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // The whole body is read into memory as a string before parsing.
                return JSON.parseObject(value.string(), type);
            }
        };
    }
}
