package app.di5;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Supplies the ObjectMapper from NetworkModule.INSTANCE.provideObjectMapper(). A null from the
 * module fails in checkNotNullFromProvides, and get() just delegates without holding state.
 */
public final class ObjectMapperProvider implements Factory<ObjectMapper> {
    public static ObjectMapper provideObjectMapper() {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideObjectMapper());
    }

    @Override
    public ObjectMapper get() {
        return provideObjectMapper();
    }
}
