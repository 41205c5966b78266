package app.analytics.events;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

@TargetApi(21)
public class LazyKt extends JobService {
    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Intent intent = new Intent(Callback2.buildAction(getPackageName()));
        intent.setClassName(getPackageName(), app.core.ReceiverLocator.getReceiverClass().getName());
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        return false;
    }
}
