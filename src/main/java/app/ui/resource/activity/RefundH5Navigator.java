/*
 * Launches RefundH5Activity from any Context with no extras. FLAG_ACTIVITY_NEW_TASK is added when
 * the context is not an Activity, because Android requires a new task when an activity is started
 * from a non-Activity context.
 */
package app.ui.resource.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brilaria.lazyprofit.activity.RefundH5Activity;

import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;

public final class RefundH5Navigator {



    public static final void    start(   Context              context            )         {



        Intrinsics.      checkNotNullParameter(context,    StringDecoder.  decode( new byte[]{}, new byte[]{}   ) );

        Intent     intent = new Intent(  context, RefundH5Activity.class  ) ;



        if (! (    context instanceof Activity) )      {

            // 如果传进来的不是 Activity（比如 Application），得加这个防崩
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;      }

        // Launched without options, so the default transition applies.
        context.            startActivity(    intent );   } }
