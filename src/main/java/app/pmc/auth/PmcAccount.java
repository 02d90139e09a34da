/*
 * Provides account configuration, read from the app manifest and a pluggable configurator, through
 * the AccountDetails interface. The constructor takes the account type and token type from
 * manifest meta-data, then creates by reflection the class named by the PMCConfigurator meta-data
 * entry. Each overridden method forwards to a delegate that the configurator produces on first
 * use. When there is no configurator, or it produced no delegate, the method falls back to a fixed
 * default.
 */
package app.pmc.auth;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.AccountDetails;
import account.AccountRemovalProvider;

import com.telsanex.capital.R;

import okhttp3.OkHttpClient;

import java.lang.reflect.InvocationTargetException;

import kotlin.Lazy;
import kotlin.LazyKt;

import timber.log.Timber;

import text.ImageLoader;

public final class PmcAccount implements AccountDetails {
    public final String accountType;
    public final String tokenType;
    public final Lazy<AccountDetails> configLazy;
    /**
     * Set only by the constructor, and only when the named class implements
     * AccountRemovalProvider. It stays null otherwise, which leaves every getter on its default.
     */
    public AccountRemovalProvider configurator;
    
    public PmcAccount(@NonNull Context context) {
        super();
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would not be filled
            // in.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            BaseBundle metaData = applicationInfo.metaData;
            // The meta-data key is looked up from a string resource rather than fixed in code.
            String accountType = metaData.getString(context.getString(R.string.pmc_account_type));
            if (accountType == null) {
                // A missing entry fails construction; the outer catch rethrows this same exception
                // unchanged.
                throw new IllegalArgumentException("you should set an account type");
            }
            String tokenType = metaData.getString(context.getString(R.string.pmc_token_type));
            if (tokenType == null) {
                throw new IllegalArgumentException("you should set a tokenUserSignUp type");
            }
            // The delegate comes from the configurator, which is only known once the meta-data below is read.
            this.configLazy = LazyKt.lazy(() -> {
                // Read at the first getValue, not at construction, so it sees the configurator
                // assigned further down. The lazy caches the result, null included, and never
                // recomputes it.
                AccountRemovalProvider provider = this.configurator;
                return provider != null ? provider.obtainConfig(context) : null;
            });
            this.tokenType = tokenType;
            this.accountType = accountType;
            ApplicationInfo applicationInfo2 = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            BaseBundle metaData2 = applicationInfo2.metaData;
            try {
                String configuratorClass = metaData2.getString("PMCConfigurator");
                if (configuratorClass != null) {
                    // Needs a public no-argument constructor. A class that is found but does not
                    // implement AccountRemovalProvider is dropped without a log.
                    Object instance = Class.forName(configuratorClass).getConstructor().newInstance();
                    if (instance instanceof AccountRemovalProvider) {
                        this.configurator = (AccountRemovalProvider) instance;
                        ((AccountRemovalProvider) instance).init(context);
                    }
                }
            } catch (ClassNotFoundException e) {
                // Reflection failures are only logged, so the account is still built and behaves
                // as if no configurator were named. An exception thrown by init is not caught here
                // and leaves the constructor through the outer catch.
                Timber.e(e, "obtain config");
            } catch (NoSuchMethodException e) {
                Timber.e(e, "obtain config");
            } catch (SecurityException e) {
                Timber.e(e, "obtain config");
            } catch (InstantiationException e) {
                Timber.e(e, "obtain config");
            } catch (IllegalAccessException e) {
                Timber.e(e, "obtain config");
            } catch (InvocationTargetException e) {
                Timber.e(e, "obtain config");
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable as it is, including checked ones such as
            // PackageManager.NameNotFoundException, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final AccountDetails getDelegate() {
        // The first call runs the lazy initializer and so obtainConfig; later calls return the
        // cached delegate or null.
        return (AccountDetails)this.configLazy.getValue();
    }
    
    @Override
    public boolean isActive() {
        AccountDetails delegate = this.getDelegate();
        return delegate != null ? delegate.isActive() : false;
    }

    @Override
    @NonNull
    public String getBaseUrl() {
        AccountDetails delegate = getDelegate();
        String baseUrl = delegate != null ? delegate.getBaseUrl() : null;
        // A null from either the delegate or its value becomes an empty string, as in the other
        // string getters here.
        return baseUrl != null ? baseUrl : "";
    }

    @Override
    @NonNull
    public String getClientId() {
        AccountDetails delegate = getDelegate();
        String clientId = delegate != null ? delegate.getClientId() : null;
        return clientId != null ? clientId : "";
    }

    @Override
    @NonNull
    public String getRedirectUrl() {
        AccountDetails delegate = getDelegate();
        String redirectUrl = delegate != null ? delegate.getRedirectUrl() : null;
        return redirectUrl != null ? redirectUrl : "";
    }

    @Override
    @Nullable
    public AccountDetails.Credentials getCredentials() {
        AccountDetails delegate = getDelegate();
        return delegate != null ? delegate.getCredentials() : null;
    }

    @Override
    @Nullable
    public Lazy<OkHttpClient> getStateFlow() {
        AccountDetails delegate = getDelegate();
        return delegate != null ? delegate.getStateFlow() : null;
    }

    @Override
    @NonNull
    public String getUserAgent() {
        AccountDetails delegate = getDelegate();
        String userAgent = delegate != null ? delegate.getUserAgent() : null;
        return userAgent != null ? userAgent : "";
    }

    @Override
    @NonNull
    public String getAccessToken() {
        AccountDetails delegate = getDelegate();
        String token = delegate != null ? delegate.getAccessToken() : null;
        return token != null ? token : "";
    }

    @Override
    public boolean isSignedIn() {
        AccountDetails delegate = this.getDelegate();
        return delegate != null ? delegate.isSignedIn() : false;
    }

    @Override
    @Nullable
    public ImageLoader getSessionInfo() {
        AccountDetails delegate = this.getDelegate();
        return delegate != null ? delegate.getSessionInfo() : null;
    }

    @Override
    public boolean isExpired() {
        AccountDetails delegate = getDelegate();
        // A missing delegate counts as expired, unlike the other boolean getters, which default to
        // false.
        return delegate != null ? delegate.isExpired() : true;
    }

    @Override
    public boolean isRefreshing() {
        AccountDetails delegate = getDelegate();
        return delegate != null ? delegate.isRefreshing() : false;
    }

    @Override
    public boolean isLoggingEnabled() {
        AccountDetails delegate = getDelegate();
        return delegate != null ? delegate.isLoggingEnabled() : false;
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged while the
        // compiler treats it as unchecked. The RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
