/*
 * Static getters and setters for two refresh tokens kept in KeyValueStore under fixed keys. Reads
 * pass AppUtils' context, and writes go through put2.
 */
package app.token;

import app.cache.init.AppUtils;

import app.push.encoding.KeyValueStore;

public class TokenStore {



    public  static String getFcmRefreshToken(){
        return KeyValueStore.get(AppUtils.getContext(),"_fcm_refresh_token");
    }

    public static void  setJpushRefreshToken(String key){
        KeyValueStore.put2("_fcm_refresh_token_jpush",key);
    }

    public  static  String getJpushRefreshToken(){
        return KeyValueStore.get(AppUtils.getContext(), "_fcm_refresh_token_jpush");
    }

    public static void  setFcmRefreshToken(String key){
        KeyValueStore.put2("_fcm_refresh_token",key);
    }

}
