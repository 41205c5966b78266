package app.net.api;

import okhttp3.ResponseBody;

import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4ucc1uc9eucbfuc82uc82;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb5ucb6uca4ucb6_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb6ucb0_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb8ucb0_2;

/**
 * The url is supplied per call and the body comes back unread, so the caller closes it.
 */
public interface DownloadService {
    @ucb5ucb6uca4ucb6_2
    @ucb8ucb0_2
    uca4ucc1uc9eucbfuc82uc82<ResponseBody> fetchBody(@ucb6ucb0_2 String url);
}
