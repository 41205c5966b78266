/*
 * Holds process-wide mutable static settings: the gateway endpoint URL, a debug flag that defaults
 * to false, and a base64-encoded public key string.
 */
package app.sdk.core.common.config;

public class GatewayConfig {

	//正式地址
	public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";

	public static boolean debugMode = false;

	public static String rsaPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3"
					+ "NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+"
					+ "19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2v"
					+ "FlVGXjnuLs+FI2hg4QIDAQAB";
}
