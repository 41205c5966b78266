package app.cache.init;
// TEMPORARY local stand-in for testing only; not committed
class ObfuscationKeys { static class LookupTable { static boolean isEnabled() { return false; } } }
