package com.chaos.engine.js;

import android.webkit.JavascriptInterface;

import com.chaos.library.ChaosBridge;

import org.json.JSONException;

import app.util.codec.codec.codec.StringDecoder;

/*
J'ai utilisé la classe JsBridgeInterface pour ajouter l'objet JavaScript à la page JS.
 */
public class JsBridgeInterface {

    // Bridge vers la librairie, utilisé par les méthodes exposées au JS
    public final ChaosBridge bridge;

    // Constructeur de la classe. Lorsque l'on crée une instance de JsBridgeInterface
    // (vue dans JsEngine), on passe un objet ChaosBridge. Cet objet est appliqué à bridge
    // afin de pouvoir l'utiliser dans toute la classe
    public JsBridgeInterface(ChaosBridge bridge) {
        StringDecoder.decode(new byte[]{}, new byte[]{-100, -72});
        this.bridge = bridge;
    }

    // Méthode exposée au JS
    // throws JSONException: Exception envoyée par bridge.jsExec
    // Retourne le résultat de bridge.jsExec
    @JavascriptInterface
    public String exec(String type, String param, String _key, String callback) throws JSONException {
        return bridge.jsExec(type, param, _key, callback);
    }

    // Méthode exposée au JS: demande au moteur d'injecter le script dans la page courante
    // et retourne une chaîne vide
    @JavascriptInterface
    public String init() {
        ((JsEngine) bridge.getManager().getQueue().getEngine()).injectCurrentPage();
        return "";
    }
}
