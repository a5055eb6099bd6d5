package app.internal.parcel;

import java.util.Objects;

/**
 * Supplies the shared {@link SharedResource}, failing if it is null.
 */
public final class ProvidedValueSupplier implements InstanceSource {

    public ProvidedValueSupplier() {
    }

    @Override
    public Object get() {
        SharedResource resource = SharedResources.defaultResource;
        // Read on each call; a null field throws NullPointerException here, not later.
        Objects.requireNonNull(resource, "Cannot return null from a non-@Nullable @Provides method");
        return resource;
    }

}
