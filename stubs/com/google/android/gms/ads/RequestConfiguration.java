// Plain stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served:
// keeps the settings given, nothing more.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;

    private final List<String> testDeviceIds;

    private RequestConfiguration(Builder builder) {
        this.testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }

    public List<String> getTestDeviceIds() { return new ArrayList<>(testDeviceIds); }

    public static class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds.clear();
            if (ids != null) {
                testDeviceIds.addAll(ids);
            }
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(this);
        }
    }
}
