package app.net.api;

import okhttp3.RequestBody;

import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4ucc1uc9eucbfuc82uc82;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.uc9aucc1uc82uccaucc1uca4uccducbf;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb6ucb0_2;
import uca4uc97uc9cucaeuc97uc82ucaeucb5.uca4uc97uc9cucaeuc97uc82ucaeucb5.ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5_2;

/**
 * Same shape as Callback2.upload, with the reply typed as String and no raw or download variants.
 */
public interface UploadService {
    @ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5_2
    uca4ucc1uc9eucbfuc82uc82<String> upload(@ucb6ucb0_2 String url, @uc9aucc1uc82uccaucc1uca4uccducbf RequestBody body);
}
