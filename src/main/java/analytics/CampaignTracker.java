/*
 * Works out a utm-style campaign query string for the current visit and stores it on a
 * CampaignTracker. checkReferrer is the entry point: it clears the stored campaign after more than
 * 30 minutes without a check. It then either returns the stored value or derives a new one from
 * the activity's referrer, mapping app, web and other referrers to medium and source pairs.
 * parseCampaign reads utm parameters straight from a URI and falls back to a supplied function
 * when source or medium is missing. DEFAULT_CAMPAIGN is used when there is no referrer or the
 * context is not an activity, and logCheck reports each decision only in Tracker's dry-run mode.
 */
package analytics;


import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.database.CursorUtil;
import app.diagnostics.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;



import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.Objects;



import provider.state.Tracker;

public interface CampaignTracker {
    /**
     * Shared holder of the default campaign string, reachable through the interface itself.
     */
    Defaults DEFAULTS = Defaults.INSTANCE;

    String getCampaign();

    void setCampaign(String campaign);

    long getLastCheckTime();

    void setLastCheckTime(long timestamp);

    void markChecked();

    boolean shouldRecheck();

    String resolveCampaign(Context context);

    String parseReferrer(Uri referrer, Function0<String> fallback);

    public static final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        /**
         * Expands to ?utm_medium=none&utm_source=direct, which is used for direct visits.
         */
        public static final String DEFAULT_CAMPAIGN = String.format("?%s=%s&%s=%s", Arrays.copyOf(new Object[]{"utm_medium", "none", "utm_source", "direct"}, 4));
    }

    public static final class ReferrerParser {

        /**
         * Builds ?utm_medium=M&utm_source=S when both source and medium are non-empty, and
         * otherwise returns whatever fallback produces, which may be null. Values are inserted as
         * read, without re-encoding. Example: utm_source=news, utm_medium=email and
         * utm_campaign=spring give ?utm_medium=email&utm_source=news&utm_campaign=spring.
         */
        public static String parseCampaign(Uri uri, Function0<String> fallback) {
            boolean empty3;
            String campaign;
            String source = uri.getQueryParameter("utm_source");
            String medium = uri.getQueryParameter("utm_medium");
            String content = uri.getQueryParameter("utm_campaign");
            if (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(medium)) {
                campaign = String.format("?%s=%s&%s=%s", Arrays.copyOf(new Object[]{"utm_medium", medium, "utm_source", source}, 4));
                // utm_campaign is optional and is appended only when non-empty; empty3 ^ true is
                // simply its negation.
                empty3 = content == null || content.length() == 0;
                if (empty3 ^ true) {
                    campaign = campaign + "&utm_campaign=" + content;
                }
            } else {
                campaign = fallback.invoke();
            }

            return campaign;
        }

        /**
         * Returns the campaign to report. It returns null when the referrer yields no usable
         * campaign, and also whenever a campaign was already stored and a referrer was present,
         * even if this call overwrote the stored value. Callers must read null as nothing new to
         * report, not as no campaign.
         */
        public static String checkReferrer(final CampaignTracker campaignTracker, Context context) {
            boolean empty1;
            boolean isActivity = true;
            long currentTime = System.currentTimeMillis();
            // Session timeout: a gap of more than 1,800,000 ms (30 minutes) since the last check
            // drops the stored campaign, so the visit is classified again. The timestamp is
            // refreshed on every call, so steady use keeps the campaign alive.
            if (currentTime - campaignTracker.getLastCheckTime() > 1000 * 60 * 30) {
                campaignTracker.setCampaign(null);
            }
            campaignTracker.setLastCheckTime(currentTime);
            // A stored campaign is reused as is unless shouldRecheck asks for a new look.
            if (campaignTracker.getCampaign() != null && !campaignTracker.shouldRecheck()) {
                logCheck(campaignTracker, "knowed campaign, no recheck");
                return campaignTracker.getCampaign();
            } else {
                String campaign;
                String message = null;
                if (context instanceof Activity) {
                    if (campaignTracker.getCampaign() != null && !campaignTracker.shouldRecheck()) {
                        isActivity = false;
                    }

                    if (isActivity) {
                        // Marked before the referrer is read, so the check counts as done even
                        // when it ends with no campaign.
                        campaignTracker.markChecked();
                        Activity referrerChecker = (Activity) context;
                        int ignored = android.os.Build.VERSION.SDK_INT;
                        // ActivityCompat.getReferrer gives the launching app or web page as a URI,
                        // or null when it is unknown.
                        final Uri referrer = ActivityCompat.getReferrer(referrerChecker);

                        // With no referrer, a first check stores the default campaign and a later
                        // one keeps the stored campaign; either way the stored value is returned.
                        if (referrer == null) {
                            if (campaignTracker.getCampaign() == null) {
                                Objects.requireNonNull(CampaignTracker.DEFAULTS);
                                campaignTracker.setCampaign(CampaignTracker.Defaults.DEFAULT_CAMPAIGN);
                                message = "referrer null, first check";
                            } else {
                                message = "referrer not null, campaign knowed";
                            }

                            logCheck(campaignTracker, message);
                            return campaignTracker.getCampaign();
                        } else {
                            // For android-app referrers, the crawler yields no campaign and the
                            // Google search app maps to organic/google_app. The app's own package
                            // maps to the default campaign, and any other package to referral with
                            // that package name as source.
                            if (AppUtils.equalsNullSafe("android-app", referrer.getScheme())) {
                                String authority = referrer.getAuthority();
                                if (AppUtils.equalsNullSafe("com.google.appcrawler", authority)) {
                                    campaign = null;
                                } else if (AppUtils.equalsNullSafe("com.google.android.googlequicksearchbox", authority)) {
                                    campaign = String.format("?%s=%s&%s=%s", Arrays.copyOf(new Object[]{"utm_medium", "organic", "utm_source", "google_app"}, 4));
                                    AppUtils.checkNotNullNamed(campaign, "format(format, *args)");
                                } else if (AppUtils.equalsNullSafe(referrerChecker.getPackageName(), authority)) {
                                    Objects.requireNonNull(CampaignTracker.DEFAULTS);
                                    campaign = CampaignTracker.Defaults.DEFAULT_CAMPAIGN;
                                } else {
                                    campaign = String.format("?%s=%s&%s=%s", Arrays.copyOf(new Object[]{"utm_medium", "referral", "utm_source", authority}, 4));
                                    AppUtils.checkNotNullNamed(campaign, "format(format, *args)");
                                }
                            } else {
                                String scheme = referrer.getScheme();
                                if (scheme != null && StringsKt.startsWith(scheme, "http", true)) {
                                    String host = referrer.getHost();
                                    if (host == null) {
                                        campaign = null;
                                    } else {
                                        if (StringsKt.startsWith(host, "www.google.", false)) {
                                            campaign = String.format("?%s=%s&%s=%s", Arrays.copyOf(new Object[]{"utm_medium", "organic", "utm_source", "google"}, 4));
                                        } else {
                                            campaign = String.format("?%s=%s&%s=%s", Arrays.copyOf(new Object[]{"utm_medium", "referral", "utm_source", host}, 4));
                                        }

                                        AppUtils.checkNotNullNamed(campaign, "format(format, *args)");
                                    }
                                } else {
                                    // Referral campaign built from the raw referrer, cut to 255 characters.
                                    final class ReferrerFallback extends Lambda implements Function0 {
                                        @Override
                                        public final Object invoke() {
                                            String referrerText = referrer.toString();
                                            AppUtils.checkNotNullNamed(referrerText, "referrer.toString()");
                                            if (referrerText.length() > 255) {
                                                referrerText = referrerText.substring(0, 255);
                                                AppUtils.checkNotNullNamed(referrerText, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                            }
                                            return String.format("?%s=%s&%s=%s", Arrays.copyOf(new Object[]{"utm_medium", "referral", "utm_source", referrerText}, 4));
                                        }

                                        public ReferrerFallback() {
                                            super(0);
                                        }
                                    }
                                    // Other schemes first try the referrer's own utm parameters
                                    // through parseReferrer, and ReferrerFallback is used when
                                    // they are absent.
                                    campaign = campaignTracker.parseReferrer(referrer, new ReferrerFallback());
                                }
                            }

                            // A null campaign leaves the stored state untouched.
                            if (campaign == null) {
                                return null;
                            } else {
                                // With a campaign already stored, only a referrer carrying both a
                                // non-empty utm_source and a non-empty utm_medium may replace it,
                                // and only when the derived value differs.
                                if (campaignTracker.getCampaign() != null) {
                                    String source = referrer.getQueryParameter("utm_source");
                                    String medium = referrer.getQueryParameter("utm_medium");
                                    boolean empty3 = source == null || source.length() == 0;

                                    if (!empty3 && medium != null) {
                                        empty1 = medium.length() == 0;
                                    } else {
                                        empty1 = true;
                                    }

                                    if (!empty1) {
                                        if (!AppUtils.equalsNullSafe(campaignTracker.getCampaign(), campaign)) {
                                            campaignTracker.setCampaign(campaign);
                                            message = "referrer not null, current campaign overrided";
                                        } else {
                                            message = "referrer not null, current campaign keeped (because is same)";
                                        }
                                    } else {
                                        message = "referrer not null, current campaign keeped referrer:" + referrer;
                                    }

                                    logCheck(campaignTracker, message);
                                    return null;
                                } else {
                                    // First campaign of this session: it is stored and also
                                    // returned to the caller.
                                    campaignTracker.setCampaign(campaign);
                                    logCheck(campaignTracker, "referrer not null, first check referrer (referrer:" + referrer);
                                    return campaign;
                                }
                            }
                        }
                    } else {
                        return null;
                    }
                } else {
                    // Without an activity there is no referrer to read, so the default campaign is
                    // stored and the check is marked done.
                    Objects.requireNonNull(CampaignTracker.DEFAULTS);
                    campaign = CampaignTracker.Defaults.DEFAULT_CAMPAIGN;
                    campaignTracker.setCampaign(campaign);
                    campaignTracker.markChecked();
                    logCheck(campaignTracker, "context is not an activity");

                    return campaign;
                }
            }
        }

        public static void logCheck(CampaignTracker tracker, String message) {
            Tracker tracker2 = Tracker.INSTANCE;
            // The message is followed by the current stored campaign, and nothing is logged
            // outside dry-run mode.
            if (Tracker.dryRun) {
                tracker2.logDryRun(CursorUtil.concatToBuilder(message, " : campaign:").append(tracker.getCampaign()).toString());
            }
        }
    }
}
