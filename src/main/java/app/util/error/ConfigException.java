/*
 * Checked exception that carries only a message and no cause.
 */
package app.util.error;

public class ConfigException extends Exception {


	public ConfigException(String message) {
		super(message);
	}
   
}
