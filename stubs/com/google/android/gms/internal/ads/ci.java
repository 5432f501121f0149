// Compile copy of a Google Mobile Ads SDK enum (network type); no job runs it.
package com.google.android.gms.internal.ads;

public enum ci {
    ENUM_UNKNOWN
}
