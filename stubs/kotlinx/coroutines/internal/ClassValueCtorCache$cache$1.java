/*
 * Stand-in for the anonymous ClassValue of kotlinx-coroutines' ClassValueCtorCache, which javac
 * cannot name in its jar; Stats$$ExternalSyntheticApiModelOutline0 calls its get. It keeps, for
 * each class, that class's public constructors.
 */
package kotlinx.coroutines.internal;

import java.lang.reflect.Constructor;

public final class ClassValueCtorCache$cache$1 extends ClassValue<Constructor<?>[]> {
    @Override
    protected Constructor<?>[] computeValue(Class<?> type) {
        // Returns public constructors, where kotlinx-coroutines caches a function that copies
        // exceptions.
        return type.getConstructors();
    }
}
