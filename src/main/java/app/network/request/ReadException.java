/*
 * Checked exception carrying an integer code alongside its message; getCode returns that stored
 * code.
 */
package app.network.request;

public class ReadException extends Exception
{
    public int keyMain;

    public ReadException(int code, String message)
    {
        super(message);
        this.keyMain = code;
    }

    public int getCode() {
        return keyMain;
    }
}
