/*
 * Supplies a new NoAdFourButtonContent on each get call; InstanceHolder keeps one shared supplier.
 */
package app;

import javax.inject.Provider;

public final class ObjectSupplier implements Provider {
    @Override
    public final Object get() {
        return new NoAdFourButtonContent();
    }

    public static final class InstanceHolder {
        public static final ObjectSupplier instance = new ObjectSupplier();
    }
}
