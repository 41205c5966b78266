package app.net.api;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4ucc1uc9eucbfuc82uc82;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.uc9aucc1uc82uccaucc1uca4uccducbf;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.uc9eucc1uc97ucbf_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb5ucb6uca4ucb6_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb6ucb0_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb8ucb0_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5_2;

/**
 * Every method takes the target url per call, so one instance can reach any endpoint.
 */
public interface Callback2 {

    @ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5_2
    uca4ucc1uc9eucbfuc82uc82<String> upload(@ucb6ucb0_2 String url, @uc9aucc1uc82uccaucc1uca4uccducbf RequestBody body);

    /**
     * The Content-Type header is fixed to application/octet-stream for this call only; upload
     * carries no such header annotation.
     */
    @uc9eucc1uc97ucbf_2("Content-Type:application/octet-stream")
    @ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5_2
    uca4ucc1uc9eucbfuc82uc82<String> uploadRaw(@ucb6ucb0_2 String url, @uc9aucc1uc82uccaucc1uca4uccducbf String body);

    /**
     * The caller receives the unread ResponseBody and must read and close it.
     */
    @ucb5ucb6uca4ucb6_2
    @ucb8ucb0_2
    uca4ucc1uc9eucbfuc82uc82<ResponseBody> download(@ucb6ucb0_2 String url);

}
