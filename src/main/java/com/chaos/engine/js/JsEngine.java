package com.chaos.engine.js;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chaos.engine.js.a.JsBridge;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.ChaosBridge;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NetworkListener;
import com.chaos.library.NetworkMonitor;
import com.chaos.library.NotifyMessage;
import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.core.content.ContextCompat;

import app.util.codec.codec.codec.StringDecoder;

/*
JsEngine est le moteur JavaScript basé sur une WebView, construit sur ChaosEngine.
 */
public class JsEngine extends ChaosEngine {

    // Définir une variable pour le tag
    public final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{106, 60});

    // Bridge entre le JS et la librairie
    public ChaosBridge bridge = null;

    // Garde une trace des URLs déjà injectées dans la WebView
    public HashMap<String, Boolean> loadedUrls = new HashMap<String, Boolean>();

    // Préfixes des messages reçus du JS
    public final String jsPrefix = StringDecoder.decode(new byte[]{}, new byte[]{52, 28});
    public final String connectPrefix = StringDecoder.decode(new byte[]{}, new byte[]{13, -52});

    // Builder fourni à l'initialisation (activité, WebView, clients)
    public JSBuilder builder;

    // WebView qui affiche la page
    public WebView webView;

    // File des messages du natif vers le moteur
    public NativeToEngineQueue queue;

    // Variable d'horodatage du dernier nettoyage
    public long lastCacheClear = 0;

    // Moniteur des changements de réseau
    public NetworkMonitor networkMonitor = new NetworkMonitor();

    // Dernière valeur aléatoire générée lors d'une connexion
    public int randomValue;

    public static NativeToEngineQueue queueOf(JsEngine engine) {
        return engine.queue;
    }

    public static WebView webViewOf(JsEngine engine) {
        return engine.webView;
    }

    // Retourne l'activité fournie par le builder
    public Activity getActivity() {
        return builder.getActivity();
    }

    // Injecte le script dans la page courante, une seule fois par URL
    public void injectCurrentPage() {
        // Vérifier si la webView est présente
        if (webView == null)
            return;

        // Créer une instance anonyme de Runnable
        getActivity().runOnUiThread(new Runnable() {
            // Surcharge de la méthode run()
            @Override
            public void run() {
                // Vérifier si la webView est présente
                if (webView == null)
                    return;

                // Extraire l'URL actuelle chargée dans la WebView
                String url = webView.getUrl();

                // Vérifier si l'URL est vide
                if (TextUtils.isEmpty(url))
                    return;

                // Vérifier si l'URL contient une sous-chaîne spécifique
                if (url.contains(StringDecoder.decode(new byte[]{-58}, new byte[]{-27, 105}))) {
                    // Extraire la partie de l'URL avant la sous-chaîne spécifique
                    url = url.split(StringDecoder.decode(new byte[]{62}, new byte[]{}))[0];
                }

                // Vérifier si l'URL a déjà été chargée
                if (isUrlLoaded(url))
                    return;

                // Marquer l'URL comme chargée dans la WebView
                markUrlLoaded(url);

                // Charger une URL dans la WebView wrapper
                WebViewHelper.loadWrappedUrl(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    // Générer une valeur aléatoire, retournée au JS lors d'une connexion
    public int generateRandomValue() {
        // Créer une instance de la classe SecureRandom
        SecureRandom random = new SecureRandom();

        // Générer et retourner une valeur aléatoire (entre 0 et Integer.MAX_VALUE)
        return randomValue = random.nextInt(Integer.MAX_VALUE);
    }

    // Vérifier si une URL a déjà été chargée dans la WebView
    public boolean isUrlLoaded(String url) {
        // Répondre positivement si l'url exist bien dans la HashMap
        if (loadedUrls.containsKey(url))
            return loadedUrls.get(url).booleanValue();

        return false;
    }

    // Marque l'URL chargée dans la webview comme chargée
    public synchronized void markUrlLoaded(String url) {
        // Add a cache mark
        loadedUrls.put(url, Boolean.valueOf(true));
    }

    // Méthode synchronisée qui efface les traces des URLs chargées
    public synchronized void clearLoadedUrls() {
        // Effacer tous les éléments de la HashMap
        loadedUrls.clear();
    }

    @Override
    // Vide les données web, au plus une fois par minute
    public void clearCache() {
        // Vérifier si builder est null ou si la référence de l'activity est null
        if (builder == null || getActivity() == null)
            return;

        // Obtenez l'horodatage actuel en millisecondes
        long currentTimeMillis = System.currentTimeMillis();

        // Calculer le temps écoulé depuis le dernier nettoyage du cache
        long interval = currentTimeMillis - lastCacheClear;

        // Vérifier si l'intervalle de temps est supérieur à une minute (60000 ms)
        if (interval < 0 || interval >= 1000 * 60) {
            // Mettre à jour le timestamp du dernier nettoyage
            lastCacheClear = currentTimeMillis;
        } else {
            // Si l'intervalle est inférieur à une minute, ne rien faire
            return;
        }

        // Vérifier si l'activité est null
        if (builder.getActivity() == null) {
            return;
        }

        // Exécuter une opération sur le thread UI
        builder.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Clear the cache
                WebViewHelper.clearWebData(getActivity());
            }
        });
    }

    // Ferme l'activité de la page
    @Override
    public void closePage() {
        // Vérifier si builder n'est pas null et que l'activité n'est pas null
        if (builder != null && builder.getActivity() != null) {
            // Si builder et l'activité ne sont pas null, fermer l'activité
            builder.getActivity().finish();
        }
    }

    // Libère la WebView et le moniteur réseau
    @Override
    public void destroy() {
        super.destroy();

        // Définir webView à null
        webView = null;

        // Désinscrire le moniteur réseau
        unregisterNetworkMonitor();
    }

    @Override
    // Initialisation: ce bloc de code prend en paramètre un ChaosBuilder et un plugin manager
    public void init(ChaosBuilder _builder, PluginManager _manager) {
        // Appliquer la valeur du paramètre à builder
        builder = (JSBuilder) _builder;

        // Appliquer la WebView (selon le builder) à la variable WebView perso
        webView = builder.getWebView();

        // Activer le JS dans la WebView
        configureWebSettings();

        // Définir le client Chrome
        setChromeClient();

        // Définir le client WebView
        setWebViewClient();

        // Créer la file des messages et y ajouter une instance de JsBridge
        queue = new NativeToEngineQueue(this);
        queue.addBridgeMode(new JsBridge());

        // Donner la file au plugin manager
        _manager.setNativeToEngineQueue(queue);

        // Bridge entre le moteur JS et la librairie
        bridge = new ChaosBridge(_manager);

        // Ajouter l'interface JavaScript à la WebView
        addJsInterface(webView, bridge);

        // Arrêter si l'activité est null
        if (this.builder.getActivity() == null) {
            return;
        }

        // Le moniteur réseau n'est enregistré que si la permission est accordée
        if (ContextCompat.checkSelfPermission(builder.getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{63, -101})) != PackageManager.PERMISSION_GRANTED)
            return;

        // La méthode registerNetworkMonitor prend en paramètre le contexte de l'activity
        registerNetworkMonitor(this.builder.getActivity());
    }

    // Désinscrit le moniteur des changements de réseau
    public final void unregisterNetworkMonitor() {
        if (networkMonitor != null)
            networkMonitor.unregister(builder.getActivity());
    }

    // Active le JS et l'ouverture automatique de fenêtres dans la WebView
    public final void configureWebSettings() {
        try {
            if (webView == null)
                return;

            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        } catch (Exception e) {
        }
    }

    // Ajout de l'interface JavaScript à la WebView
    public final void addJsInterface(WebView webView, ChaosBridge bridge) {
        // Condition SDK >= V17
        if (android.os.Build.VERSION.SDK_INT < 17) {
            Log.i(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Ajouter l'interface code JS (JsInterface)
        JsBridgeInterface jsBridgeInterface = new JsBridgeInterface(bridge);
        if (webView != null)
            webView.addJavascriptInterface(jsBridgeInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Enregistre le moniteur réseau; chaque changement est notifié au moteur via la file
    public final void registerNetworkMonitor(Context context) {
        networkMonitor.init(context, new NetworkListener() {
            @Override
            public void onNetworkChange(int status) {
                if (status >= 0) {
                    NotifyMessage message = new NotifyMessage(StringDecoder.decode(new byte[]{}, new byte[]{15, 108}), "" + status);
                    queueOf(JsEngine.this).notifyEngine(message);
                } else {
                    NotifyMessage message = new NotifyMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + status);
                    queueOf(JsEngine.this).notifyEngine(message);
                }
            }
        });
    }

    // Définir une méthode set le client sur la webView
    public final void setWebViewClient() {
        // Client WebView qui reçoit ce moteur et le client fourni par le builder
        BridgeWebViewClient client = new BridgeWebViewClient(this, builder.getClient());

        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    // Définir une méthode set Chrome sur la webView
    public final void setChromeClient() {
        // Client Chrome qui reçoit ce moteur et le client Chrome fourni par le builder
        ForwardingChromeClient client = new ForwardingChromeClient((JsEngine.this), builder.getChrome());

        if (webView != null) {
            webView.setWebChromeClient(client);
        }
    }

    // Charge une URL dans la WebView si elle est présente
    public void loadUrl2(final String url) {
        try {
            // Si la webView n'est pas null on charge l'url dans la webView
            if (webView != null)
                webView.loadUrl(url);
        } catch (NullPointerException e) {
        }

    }

    // Traite un message venant du JS: exécution d'une commande ou demande de connexion
    public String processMessage(final String url, String method, String msg) {
        // Définir une chaine "processed" par défaut
        String processed = "";

        // Vérifier si msg est null ou si la longueur de msg est inférieure ou égale à 3 caractères,
        // ou si msg ne commence pas par jsPrefix
        if (msg == null || msg.length() <= 3 || !msg.startsWith(jsPrefix)) {
            // Vérifier si msg commence par connectPrefix
            if (msg != null && msg.startsWith(connectPrefix)) {
                // Appeller la méthode de connexion
                connect();

                // Retourner une valeur aléatoire après connect();
                return "" + generateRandomValue();
            } else {
                return null;
            }
        }

        // Traitement du message
        try {
            // Création d'instance (Json) du message commençant par jsPrefix
            JSONArray jsonArray = new JSONArray(msg.substring(jsPrefix.length()));

            // Extraire les valeurs
            String type = jsonArray.getString(0);
            String param = jsonArray.getString(1);
            String _key = jsonArray.getString(2);

            // Appeller la méthode jsExec du bridge avec les valeurs extraites et method
            processed = bridge.jsExec(type, param, method, _key);

            // Si le résultat est null, retourner une chaîne vide
            if (processed == null) {
                return "";
            }
        } catch (JSONException e) {
            // Imprimer la stack trace en cas d'erreur
            e.printStackTrace();

            // Retourner une chaîne vide en cas d'erreur
            return "";
        }

        // Retourner le message traité
        return processed;
    }

}
