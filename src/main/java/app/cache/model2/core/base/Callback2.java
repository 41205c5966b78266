package app.cache.model2.core.base;

/**
 * The base that ExperimentSets extends; it adds nothing of its own.
 */
public class Callback2 {
}
