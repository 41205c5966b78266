/*
 * IOException subtype with only the implicit no-argument constructor, so it carries no message.
 */
package app.net;

import java.io.IOException;

public class TransportException extends IOException{
}
