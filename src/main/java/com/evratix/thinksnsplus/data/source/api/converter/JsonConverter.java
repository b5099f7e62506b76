/*
 * greenDAO calls this converter in both directions for a column, and Gson does the JSON work.
 */
package com.evratix.thinksnsplus.data.source.api.converter;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stores a bean-typed column as its JSON text. The bean type is the type argument of the
 * subclass, so a converter is just {@code class XConverter extends JsonConverter<X> {}}.
 */
public abstract class JsonConverter<T> implements PropertyConverter<T, String> {

    /**
     * One Gson instance serves every converter; Gson is thread-safe, so sharing it is fine.
     */
    private static final Gson GSON = new Gson();

    /**
     * This field is read once per instance. The subclass must extend JsonConverter directly and
     * give a concrete type argument. A deeper subclass has a plain Class as its generic
     * superclass, and the cast then throws ClassCastException.
     */
    private final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    @Override
    public T convertToEntityProperty(String databaseValue) {
        // A null column stays a null property and is never parsed.
        return databaseValue == null ? null : GSON.<T>fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        // A null property is stored as SQL NULL, not as the text "null".
        return entityProperty == null ? null : GSON.toJson(entityProperty, type);
    }
}
