/*
 * Bundles several unrelated callback interfaces into one class, with shared instances built once
 * in the static block. Only onVisibilityChanged depends on kind: kind 1 sets an SDK flag, kind 2
 * starts a guarded background call, and every other kind gathers saved error-report files and
 * uploads them. The other methods ignore kind and do fixed work: unwrapping results, decoding
 * JSON, looking up the installer package, sending tracking events and building event batches.
 */
package app.startup;

import a5.Comparators;

import a6.CrashGuard;

import ae.KioskViewModel;

import android.content.Context;
import android.util.JsonReader;

import b6.ErrorReport;
import b6.ReportUploadCallback;

import com.batch.android.callbacks.d0;
import com.google.firebase.FirebaseCommonRegistrar;

import provider.state.Tracker;

import ea.TaskFailureHandler;

import g5.SdkConfig;

import gq.ReportStore;

import i6.SuccessListener;
import i6.Transformer;

import ir.ProviderSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import ln.PairFunction;
import ln.ValueConsumer;

import org.json.JSONArray;

import pc.JsonDecoder;

import q5.Component;

import app.diagnostics.AppUtils;

import so.CollectionUtils;

import app.dialog2.FacebookAccessTokenSetter;
import app.dialog2.FeatureToggle;

import x5.FileFilters;

import zd.ResultHolder;

public final class StartupCallbacks implements FeatureToggle.Listener, SuccessListener, KioskViewModel.KioskViewModelFactory, JsonDecoder.Reader, Transformer, TaskFailureHandler, PairFunction, ValueConsumer {
    public static final StartupCallbacks FIRST_KIND;
    public static final StartupCallbacks SECOND_KIND;
    public static final StartupCallbacks THIRD_KIND;
    public static final StartupCallbacks FOURTH_KIND;
    public static final StartupCallbacks FIFTH_KIND;
    public static final StartupCallbacks SIXTH_KIND;
    public static final StartupCallbacks SEVENTH_KIND;
    public static final StartupCallbacks EIGHTH_KIND;
    public static final StartupCallbacks NINTH_KIND;
    public static final StartupCallbacks TENTH_KIND;
    /**
     * Only onVisibilityChanged reads this, and only the values 1 and 2 have their own branch, so 3
     * through 10 all behave the same way.
     */
    public final int kind;

    public StartupCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Void has no instances, so the argument can only be null here; any other object fails the
        // cast with a ClassCastException before execute runs.
        Void result = (Void) obj;
        AppUtils.getInstance().execute();
    }

    static {
        // These ten instances are the shared callbacks; the constructor is public, so other kinds
        // can still be created elsewhere.
        FIRST_KIND = new StartupCallbacks(1);
        SECOND_KIND = new StartupCallbacks(2);
        THIRD_KIND = new StartupCallbacks(3);
        FOURTH_KIND = new StartupCallbacks(4);
        FIFTH_KIND = new StartupCallbacks(5);
        SIXTH_KIND = new StartupCallbacks(6);
        SEVENTH_KIND = new StartupCallbacks(7);
        EIGHTH_KIND = new StartupCallbacks(8);
        NINTH_KIND = new StartupCallbacks(9);
        TENTH_KIND = new StartupCallbacks(10);
    }

    @Override
    public final void onVisibilityChanged(boolean state) {
        switch(this.kind) {
            case 1: {
                SdkConfig config = SdkConfig.INSTANCE;
                // A false state leaves the flag as it is, so this branch can turn the flag on but
                // never off.
                if(state) {
                    SdkConfig.featureEnabled = true;
                }
                return;
            }
            case 2:
                if(state) {
                    Component component = Component.INSTANCE;
                    // The blocked check comes before the try, so a class that CrashGuard has
                    // blocked skips the call; a throwable from the call goes to handleThrowable
                    // and is not rethrown.
                    if(!CrashGuard.isBlocked(Component.class)) {
                        try {
                            FacebookAccessTokenSetter.runInBackground(d0.f);
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, Component.class);
                        }
                    }
                }
                return;
            default:
                if(state) {
                    SdkConfig config = SdkConfig.INSTANCE;
                    if(SdkConfig.isReportingEnabled() && !FacebookAccessTokenSetter.isRestricted()) {
                        File file = ReportStore.getReportDir();
                        File[] files;
                        // A missing report directory becomes an empty array, so the rest of the
                        // branch still runs and uploads an empty JSONArray.
                        if(file == null) {
                            files = new File[0];
                        } else {
                            files = file.listFiles(FileFilters.ERROR_REPORT);
                            AppUtils.checkNotNullNamed(files, "reportDir.listFiles { dir, name ->\n      name.matches(Regex(String.format(\"^%s[0-9]+.json$\", InstrumentUtility.ERROR_REPORT_PREFIX)))\n    }");
                        }

                        List reports = new ArrayList();
                        int count = files.length;

                        for(int index = 0; index < count; ++index) {
                            File reportFile = files[index];
                            ErrorReport report = new ErrorReport(reportFile);
                            // Files whose parsed report lacks a message or a timestamp are dropped
                            // silently and are never sent.
                            if(report.message != null && report.timestamp != null) {
                                reports.add(report);
                            }
                        }

                        // Sorting happens before the cap, so the 1000 kept are the first in
                        // ERROR_REPORT_ORDER. With 1200 valid reports, 1000 go into the array, but
                        // ReportUploadCallback still gets the full list of 1200.
                        CollectionUtils.sortWith(reports, Comparators.ERROR_REPORT_ORDER);
                        JSONArray reportArray = new JSONArray();

                        // At most 1000 reports are sent at once.
                        for(int i = 0; i < reports.size() && i < 1000; ++i) {
                            reportArray.put(reports.get(i));
                        }

                        ReportStore.upload("error_reports", reportArray, new ReportUploadCallback(reports));
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply(Object arg) {
        // Returns the wrapped result; an argument that is not a ResultHolder fails the cast.
        return ((ResultHolder) arg).getResult();
    }

    @Override
    public final Object readJson(JsonReader reader) throws IOException {
        return JsonDecoder.decode(reader);
    }

    @Override
    public final String getInstallerPackage(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // When the package manager reports no installer, the empty string is returned and
        // FirebaseCommonRegistrar.b is not called.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override
    public final void onFailure(Exception e) {
    }

    @Override
    public final void trackEvents(Object obj) {
        Tracker.NamedEventGroup group = (Tracker.NamedEventGroup) obj;
        Tracker tracker = Tracker.INSTANCE;

        // Each provider is tried on its own: disabled ones are skipped, and dry-run mode only logs
        // the event. A throwable from one provider is logged and the loop goes on to the next.
        for(ProviderSource provider : group.eventList) {
            if(provider.isEnabled()) {
                try {
                    Tracker currentTracker = Tracker.INSTANCE;
                    if(Tracker.dryRun) {
                        currentTracker.logDryRun(provider + ": Track event -> event:" + group.eventName);
                    } else {
                        provider.track(group.eventName);
                    }
                } catch (Throwable th) {
                    Tracker.INSTANCE.logError("TrackEventAction: error", th);
                }
            }
        }
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        Tracker.TrackedEvent event = (Tracker.TrackedEvent) arg1;
        List events = (List) arg2;
        Tracker tracker = Tracker.INSTANCE;
        // Rejects a null event before it is wrapped; the events list is passed through without any
        // check.
        AppUtils.checkParameterNotNull(event, "action");
        return new Tracker.ActionEventBatch(event, events);
    }
}
