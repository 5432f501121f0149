package androidx.activity;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.measurement.f1_2;
import com.cynenix.imgcompressor.imageconverter.activity.OnboardingActivity;
import com.cynenix.imgcompressor.imageconverter.ads.AppOpenManager;
import com.cynenix.imgcompressor.imageconverter.compress.CompressActivity;
import com.cynenix.imgcompressor.imageconverter.galley.GalleryActivity;

import async.TaskSource;
import app.ui2.AdStateCallback;
import kotlin.jvm.internal.Intrinsics;
import compatui.SerialRunner;
import androidx.core.content.res.ResourcesCompat;
import inject.DeferredProvider;
import inject.LazySet;
import app.adapter.PdfExportTask;
import callbacks.AppOpenLoadCallback;
import messaging.ServiceCall;
import priority.TransportPriority;
import providers.Provider;
import providers.ProviderHandler;
import reporting.ReportSender;
import transport.TransportContext;
import transport.TransportHandle;
import transport.TransportRuntime;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several actions chosen by t, with its operands in u and v. Tag 6 has no case and
 * reaches the default branch, which casts u to PdfExportTask.
 */
public final class o_2 implements Runnable {
    public final Object u;
    public final Object v;
    public final int t;

    public o_2(int i, Object obj, Object obj2) {
        this.t = i;
        this.u = obj;
        this.v = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.t) {
            case 0:
                p_2 componentActivity = (p_2) this.u;
                e0_2 dispatcher = (e0_2) this.v;
                int i = p_2.L;
                g_2 observer = new g_2(componentActivity, dispatcher);
                componentActivity.t.a(observer);
                break;
            case 1:
                SerialRunner serialRunner = (SerialRunner) this.u;
                Runnable runnable = (Runnable) this.v;
                try {
                    runnable.run();
                    break;
                } finally {
                    // scheduleNext runs in finally so the serial chain keeps advancing even when
                    // the task throws.
                    serialRunner.scheduleNext();
                }
            case 2:
                ((ResourcesCompat.FontCallback) this.u).onFontRetrieved((Typeface) this.v);
                break;
            case 3:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.u;
                JobParameters jobParameters = (JobParameters) this.v;
                int serviceState = JobInfoSchedulerService.t;
                jobService.jobFinished(jobParameters, false);
                break;
            case 4:
                DeferredProvider deferred = (DeferredProvider) this.u;
                Provider resolved = (Provider) this.v;
                // A second provide() finds delegate already set and throws IllegalStateException.
                if (deferred.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler handler;
                // The handler is taken and cleared under the lock, then called outside it with the
                // resolved provider.
                synchronized (deferred) {
                    handler = deferred.handler;
                    deferred.handler = null;
                    deferred.delegate = resolved;
                }
                handler.handle(resolved);
                break;
            case 5:
                LazySet lazySet = (LazySet) this.u;
                Provider provider = (Provider) this.v;
                synchronized (lazySet) {
                    Set targetSet = lazySet.values;
                    Object entry = provider;
                    // While values is null, the provider itself is queued in providers. Once
                    // values exists, the resolved provider.get() is added instead.
                    if (targetSet == null) {
                        targetSet = lazySet.providers;
                    } else {
                        entry = provider.get();
                    }
                    targetSet.add(entry);
                }
                break;
            case 7:
                ReportSender sender = (ReportSender) this.u;
                CountDownLatch latch = (CountDownLatch) this.v;
                TransportPriority priority = TransportPriority.HIGHEST;
                TransportHandle transport = sender.transport;
                // A null transport also fails instanceof and throws here.
                if (!(transport instanceof TransportHandle)) {
                    throw new IllegalArgumentException("Expected instance of TransportImpl.");
                }
                TransportContext transportContext = transport.context.withPriority(priority);
                // Uploads at HIGHEST priority. countDown runs only after upload returns, so
                // waiters on the latch are released only then.
                TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                latch.countDown();
                break;
            case 8:
                Intent intent = (Intent) this.v;
                f1_2.a(intent);
                break;
            case 9:
                ServiceCall serviceCall = (ServiceCall) this.u;
                TaskSource taskSource = (TaskSource) this.v;
                try {
                    // Any Exception from call() is stored in the task source instead of
                    // propagating. Errors still propagate.
                    taskSource.setResult(serviceCall.call());
                    break;
                } catch (Exception e) {
                    taskSource.setException(e);
                    break;
                }
            case 10:
                Dialog dialog = (Dialog) this.u;
                OnboardingActivity onboardingActivity = (OnboardingActivity) this.v;
                int initialPage = OnboardingActivity.INITIAL_PAGE;
                // The dialog is dismissed before the ad shows. checkNotNull throws if no ad is
                // held in q_2.v.
                dialog.dismiss();
                InterstitialAd ad = androidx.emoji2.text.q_2.v;
                Intrinsics.checkNotNull(ad);
                ad.setFullScreenContentCallback(new AdStateCallback(0, onboardingActivity));
                com.bumptech.glide.d_2.C = true;
                InterstitialAd sameAd = androidx.emoji2.text.q_2.v;
                Intrinsics.checkNotNull(sameAd);
                sameAd.show(onboardingActivity);
                break;
            case 11:
                AppOpenManager appOpenManager = (AppOpenManager) this.u;
                AdRequest request = (AdRequest) this.v;
                String adUnitId = com.bumptech.glide.d_2.H;
                AppOpenLoadCallback loadListener = appOpenManager.loadCallback;
                se.a(appOpenManager.app, adUnitId, request, loadListener);
                // firstLoad is cleared only after the load request has been issued.
                appOpenManager.firstLoad = Boolean.FALSE;
                Log.d("app_open_ad_chk", "first app open ad load: handler first time true");
                break;
            case 12:
                PdfExportTask compressExport = (PdfExportTask) this.u;
                IOException compressError = (IOException) this.v;
                // Duration 0 is Toast.LENGTH_SHORT. The message is the exception's toString().
                Toast.makeText((CompressActivity) compressExport.host, compressError.toString(), 0).show();
                break;
            default:
                PdfExportTask galleryExport = (PdfExportTask) this.u;
                IOException galleryError = (IOException) this.v;
                Toast.makeText((GalleryActivity) galleryExport.host, galleryError.toString(), 0).show();
                break;
        }
    }
}
