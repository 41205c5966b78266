/*
 * Checked exception that carries only a message, with no cause.
 */
package app.net;

public class MetricsException extends Exception{
        public MetricsException(String message) {
            super(message);
        }
    }
