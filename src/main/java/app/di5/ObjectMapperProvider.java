package app.di5;

import com.fasterxml.jackson.databind.ObjectMapper;

import ty.c_2;
import ty.d_2;

public final class ObjectMapperProvider implements d_2 {
    public static ObjectMapper provideObjectMapper() {
        return c_2.c(NetworkModule.instance.provideObjectMapper());
    }

    /**
     * Delegates to the static method, so both paths share NetworkModule's value.
     */
    @Override
    public ObjectMapper get() {
        return provideObjectMapper();
    }
}
