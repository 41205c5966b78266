package app.model2;

/** The generation parameters of a GenerationTask (JSON "aiParams"); the app reads none of its fields. */
public final class AiParams {
}
