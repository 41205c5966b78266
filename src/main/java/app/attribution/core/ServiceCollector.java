/*
 * Supplies lists of AttributionSource; the static default returns an empty list and ignores the
 * collector passed in.
 */
package app.attribution.core;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface ServiceCollector {
    List<AttributionSource> collect();

    final class ServiceCollectorKt {
        public static List<AttributionSource> collect(ServiceCollector collector) {
            return CollectionsKt.emptyList();
        }
    }
}
