/*
 * Declares the SDK configuration type as AccountDetails with a nested Options.Mode enum.
 */
package config;

import account.AccountDetails;

/**
 * The configuration the app hands the PMC account SDK (AppPMCConfig.obtainConfig, read through
 * app.pmc.auth.PmcAccount): the members of account.AccountDetails, plus the options it is built
 * with.
 */
public interface PmcConfig extends AccountDetails {

    /** Options of the SDK configuration. */
    interface Options {

        /** How the SDK runs; the app builds its configuration in DEFAULT mode. */
        enum Mode {
            /**
             * The only constant, so any non-null Mode a configuration reports is DEFAULT.
             */
            DEFAULT
        }
    }
}
