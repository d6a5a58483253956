/*
 * Value object holding a user agent string and a list of used dates, with equality, hashing and
 * text form all derived from both.
 */
package firebase.heartbeat;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultImpl extends HeartBeatResult {
    public final ArrayList usedDates;
    public final String userAgent;

    public HeartBeatResultImpl(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }

        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final List<String> getUsedDates() {
        return usedDates;
    }

    @Override
    public final String getUserAgent() {
        return userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any HeartBeatResult and compares through its getters, so it can match
        // another implementation holding equal values.
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
            if (userAgent.equals(heartBeatResult.getUserAgent()) && usedDates.equals(heartBeatResult.getUsedDates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the userAgent hash with 1000003, multiplies by 1000003 with int wraparound, then
        // XORs in the list hash. It uses the same two fields as equals.
        return ((userAgent.hashCode() ^ 1000003) * 1000003) ^ usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}
