package base.common.global;

/** App-wide hooks the application hands to {@code com.common.utils.U} at start ({@code U.setGlobalInterface}). */
public interface GlobalInterface {
}
