/*
 * A FileProvider whose creation hook registers the activity tracker with the application context,
 * then reports successful creation.
 */
package org.brilaria.mediation.runtime.utils;

import android.app.Application;

import androidx.core.content.FileProvider;

import app.activity.lifecycle.ActivityTracker;

public class MediationFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        ActivityTracker.INSTANCE.register((Application) getContext().getApplicationContext());
        return true;
    }
}
