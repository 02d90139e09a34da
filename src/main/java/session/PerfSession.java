/*
 * Represents a performance session. createSession gives it a dash-free random UUID and decides
 * once whether it is sampled by comparing Math.random() with a rate. That rate comes from remote
 * config, else the cache, else the default, else 0.01. Sessions cross components as Parcelables
 * and become SessionProto messages through toProto. toProtos moves the first sampled session found
 * after the head into the front slot.
 */
package session;

import utils.Strategy;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.UUID;

import messages.MessageBuilder;

import config.ConfigProvider;
import config.SamplingConfig;

import common.ConfigResult;
import common.SessionDetails;

import protos.SessionProto;

/**
 * A session with a random id, its {@link SessionDetails} and whether it is sampled.
 */
public final class PerfSession implements Parcelable {

    public static final Parcelable.Creator<PerfSession> CREATOR =
            new Parcelable.Creator<PerfSession>() {
                @Override
                public PerfSession createFromParcel(Parcel source) {
                    return new PerfSession(source);
                }

                @Override
                public PerfSession[] newArray(int size) {
                    return new PerfSession[size];
                }
            };

    public final SessionDetails sessionDetails;
    public final String sessionId;
    public boolean isSessionSampled = false;

    /**
     * Reads the id, the sampled flag and the details in exactly the order writeToParcel writes
     * them. Changing one side without the other misreads the parcel.
     */
    public PerfSession(Parcel in) {
        this.sessionId = in.readString();
        this.isSessionSampled = in.readByte() != (byte) 0;
        this.sessionDetails = in.readParcelable(SessionDetails.class.getClassLoader());
    }

    public static SessionProto[] toProtos(List<PerfSession> sessions) {
        // An empty list yields null, not an empty array.
        if (sessions.isEmpty()) {
            return null;
        }
        SessionProto[] sessionProtos = new SessionProto[sessions.size()];
        // Despite its name, this holds the proto of the session at index 0, sampled or not.
        SessionProto firstSampledSession = sessions.get(0).toProto();
        boolean atLeastOneElementUpdated = false;

        // The first sampled session after the first one swaps places with the first session.
        for (int i = 1; i < sessions.size(); i++) {
            SessionProto sessionProto = sessions.get(i).toProto();
            // For [A, B, C sampled, D sampled], C swaps with A, giving [C, B, A, D]. Only the
            // first match swaps, even when A itself is sampled.
            if (!atLeastOneElementUpdated && sessions.get(i).isSessionSampled) {
                sessionProtos[0] = sessionProto;
                sessionProtos[i] = firstSampledSession;
                atLeastOneElementUpdated = true;
            } else {
                sessionProtos[i] = sessionProto;
            }
        }
        // No later session was sampled, so slot 0 is still null and gets the first session back.
        if (!atLeastOneElementUpdated) {
            sessionProtos[0] = firstSampledSession;
        }
        return sessionProtos;
    }

    public static PerfSession createSession() {
        // Removing the dashes leaves a 32-character hex id.
        String newId = UUID.randomUUID().toString().replace("-", "");
        PerfSession perfSession = new PerfSession(newId, new Strategy());

        ConfigProvider configProvider = ConfigProvider.getInstance();
        boolean isSessionSampled;
        if (configProvider.isEnabled()) {
            double random = Math.random();
            SamplingConfig samplingConfig;
            synchronized (SamplingConfig.class) {
                if (SamplingConfig.instance == null) {
                    SamplingConfig.instance = new SamplingConfig();
                }
                samplingConfig = SamplingConfig.instance;
            }
            // Math.random() lies in [0, 1), so a rate of 0.01 samples about 1 session in 100, 0
            // samples none and 1 samples all.
            isSessionSampled = random < (double) (getSessionSamplingRate(configProvider, samplingConfig));
        } else {
            isSessionSampled = false;
        }
        perfSession.isSessionSampled = isSessionSampled;
        return perfSession;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionId);
        dest.writeByte(isSessionSampled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(sessionDetails, 0);
    }

    private static float getSessionSamplingRate(ConfigProvider configProvider, SamplingConfig samplingConfig) {
        ConfigResult<Float> remoteRate = configProvider.getRemoteRate(samplingConfig);
        if (remoteRate.isPresent()) {
            // Remote values are percentages, so a remote 5.0 becomes 0.05 before validation.
            float remoteSamplingRate = remoteRate.get() / 100.0f;
            if(configProvider.isValidRate(remoteSamplingRate)) {
                configProvider.cache.put("com.google.firebase.perf.SessionSamplingRate", remoteSamplingRate);
                return remoteSamplingRate;
            }
        }

        ConfigResult<Float> cachedRate = configProvider.getCachedRate(samplingConfig);
        // The cached rate is validated as is, without the division by 100 applied to the remote
        // value.
        if (cachedRate.isPresent() && configProvider.isValidRate(cachedRate.get())) {
            configProvider.cache.put("com.google.firebase.perf.SessionSamplingRate", cachedRate.get().floatValue());
            return cachedRate.get();
        }
        ConfigResult<Float> defaultRate = configProvider.getDefaultRate(samplingConfig);
        if (!defaultRate.isPresent() || !configProvider.isValidRate(defaultRate.get())) {
            return 0.01f;
        }
        return defaultRate.get();
    }

    public PerfSession(String sessionId, Strategy strategy) {
        this.sessionDetails = new SessionDetails();
        this.sessionId = sessionId;
    }

    public final SessionProto toProto() {
        MessageBuilder.Builder newBuilder = SessionProto.newBuilder();
        String str = this.sessionId;

        newBuilder.ensureMutable();
        SessionProto.setSessionId((SessionProto) newBuilder.instance, str);
        if (isSessionSampled) {
            newBuilder.ensureMutable();
            SessionProto.setSampled((SessionProto) newBuilder.instance);
        }
        return (SessionProto) newBuilder.build();
    }
}
