/*
 * Checked exception holding only a message string, with no cause.
 */
package app.util.error;

public class StreamException extends Exception {


	public StreamException(String message) {
		super(message);
	}
  
}
