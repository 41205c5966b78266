/*
 * A base activity that turns a subclass-supplied view binding into the screen and runs a fixed
 * setup sequence in onCreate. The binding from inflateBinding becomes the content view. Then
 * initData runs, then initViews receives that same binding, and then the onBindingReady hook runs.
 * The binding field is only filled during onCreate, so getBinding works only after that point.
 */
package app.ui.resource.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ads.ui.banner.AppInitializer;
import app.util.codec.codec.codec.StringDecoder;

/**
 * The generic parameter lets each subclass work with its own concrete binding type without casts.
 */
public abstract class BaseBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    public      T  binding;


    @Override
    public    void      onCreate(Bundle           savedInstanceState) {
        super.              onCreate(                  savedInstanceState);

        // Screen capture is blocked with FLAG_SECURE unless the dialog helper reports immersive
        // mode.
        if (! AppInitializer.starter.getDialogHelper().isImmersive()    ) {

            getWindow(   )    .addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        LayoutInflater LayoutInflater =  getLayoutInflater();

        Intrinsics.             checkNotNullExpressionValue(      LayoutInflater,           StringDecoder.         decode( new byte[]{}  ,  new byte[]{}));


        // The binding must exist before setContentView, because its root view is what gets shown.
        this. binding = inflateBinding(                LayoutInflater   )   ;

        Intrinsics.      checkNotNull(     binding        );

        View ViewRoot =   binding.getRoot();

        Intrinsics.checkNotNullExpressionValue(        ViewRoot,    StringDecoder.decode(
                new byte[]{},

               new byte[]{}          )     )   ;

        setContentView(     ViewRoot        )   ;




        // initData runs before initViews, so subclass state is ready when the views are wired up.
        initData( savedInstanceState )  ;

        Intrinsics.      checkNotNull(   binding   )    ;

        initViews (   binding,    savedInstanceState    )     ;


        onBindingReady();

        // On API 26 (Android O) the requested orientation is left untouched. All other versions
        // reset it to unspecified.
        if (Build.      VERSION.            SDK_INT         !=   Build.VERSION_CODES.O  ) {


            setRequestedOrientation   (
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            );
        }


    }


    /**
     * Subclasses must return a non-null binding, since onCreate checks it right away.
     */
    public        abstract     T   inflateBinding(    LayoutInflater   inflater  )    ;


    public            abstract  void      initData(   Bundle                                                                  savedInstanceState       )    ;


    public         abstract  void               initViews(
            T binding, Bundle
            savedInstanceState   )    ;



    /**
     * Fails fast if called before onCreate has assigned the binding.
     */
    public       final      T      getBinding (   )    {Intrinsics.checkNotNull(binding); return  Objects.requireNonNull(binding) ;     }


    /**
     * A final no-op hook that runs after initViews, which subclasses cannot override.
     */
    public   final   void  onBindingReady   (   )     {}
}
