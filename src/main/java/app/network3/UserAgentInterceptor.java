/*
 * Builds a User-Agent string once from app, OS and device data, and stamps it on every outgoing
 * OkHttp request. The constructor has the nested builder fill the static userAgent field. The
 * builder returns the cached value when one exists, so later constructions with other contexts
 * reuse the first result. intercept only reads that field and sends an empty header if it was
 * never built. The result reads Name(versionName|versionCode) ~ Android(release|sdk) ~
 * deviceType(brand|model|density:d) ~ okhttp(4.9.0).
 */
package app.network3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import app.device.DeviceUtilsKt;

import com.telsanex.capital.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class UserAgentInterceptor implements Interceptor {
    public static final UserAgentBuilder builder = new UserAgentBuilder();

    /**
     * Static, so every interceptor instance shares it. It stays null until the first constructor
     * call.
     */
    public static String userAgent = null;

    public UserAgentInterceptor(Context context) {
        userAgent = builder.buildUserAgent(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String userAgent = UserAgentInterceptor.userAgent;

        // Removing before adding leaves exactly one User-Agent header, replacing whatever the
        // caller set.
        return chain.proceed(request.newBuilder()
                                    .removeHeader("User-Agent")
                                    .addHeader("User-Agent", userAgent != null ? userAgent : "")
                                    .build());
    }

    public static final class UserAgentBuilder {

        public String buildUserAgent(Context context) {
            if (userAgent == null) {
                StringBuilder userAgentBuilder = new StringBuilder();
                PackageInfo packageInfo;
                try {
                    // Looks up this app's own package. NameNotFoundException is rethrown unchecked
                    // through sneakyThrow, because buildUserAgent declares no checked exceptions.
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    throw sneakyThrow(e);
                }

                userAgentBuilder.append(sanitizeHeaderValue(context.getString(R.string.app_name)))
                                .append('(')
                                .append(packageInfo.versionName)
                                .append('|');

                // getLongVersionCode exists only from API 28, so older releases fall back to the
                // int versionCode.
                userAgentBuilder.append(Build.VERSION.SDK_INT >= 28
                                        ? (Object) Long.valueOf(packageInfo.getLongVersionCode())
                                        : Integer.valueOf(packageInfo.versionCode))
                                .append(')')
                                .append(" ~ ")
                                .append("Android(")
                                .append(Build.VERSION.RELEASE)
                                .append('|')
                                .append(Build.VERSION.SDK_INT)
                                .append(')')
                                .append(" ~ ");

                String deviceType;
                final int uiMode = DeviceUtilsKt.getUIModeValue(context);

                // Compares the UI mode with Configuration's type constants. Any other value,
                // normal included, splits by smallest width: 411dp gives "mobile", and 600dp or
                // more gives "tablet".
                switch (uiMode) {
                    default:
                        Configuration configuration = context.getResources().getConfiguration();
                        deviceType = configuration.smallestScreenWidthDp < 600 ? "mobile" : "tablet";
                        break;
                    case Configuration.UI_MODE_TYPE_WATCH:
                        deviceType = "watch";
                        break;
                    case Configuration.UI_MODE_TYPE_TELEVISION:
                        deviceType = "tv";
                        break;
                    case Configuration.UI_MODE_TYPE_DESK:
                        deviceType = "desktop";
                        break;
                    case Configuration.UI_MODE_TYPE_CAR:
                        deviceType = "car";
                        break;
                    case Configuration.UI_MODE_TYPE_VR_HEADSET:
                        deviceType = "vrHeadset";
                        break;
                }

                userAgentBuilder.append(deviceType)
                                .append('(')
                                .append(sanitizeHeaderValue(Build.BRAND))
                                .append('|')
                                .append(sanitizeHeaderValue(Build.MODEL))
                                .append('|')
                                .append("density:").append(context.getResources().getDisplayMetrics().density)
                                .append(')');

                // The version is a fixed literal with its "okhttp/" prefix stripped, giving 4.9.0,
                // and is not read from the library at runtime.
                userAgentBuilder.append(" ~ ").append("okhttp(")
                                .append("okhttp/4.9.0".replace("okhttp/", ""))
                                .append(')');

                userAgent = userAgentBuilder.toString();
            }

            return userAgent;
        }

        public String sanitizeHeaderValue(String headerValue) {
            // Splits accented letters into base letter plus combining mark and strips the marks.
            // It then replaces anything other than ASCII letters, digits, dot and hyphen with an
            // underscore, so "Café Pro" becomes "Cafe_Pro".
            String value = java.text.Normalizer.normalize(headerValue, java.text.Normalizer.Form.NFD);

            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("[\\p{InCombiningDiacriticalMarks}]");
            value = pattern.matcher(value).replaceAll("");

            pattern = java.util.regex.Pattern.compile("[^a-zA-Z0-9.-]");
            return pattern.matcher(value).replaceAll("_");
        }

        // Rethrows the given exception unchanged without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
