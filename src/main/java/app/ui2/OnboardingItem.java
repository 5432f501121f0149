/*
 * Value object for one onboarding page: an icon resource id with a title and a description. equals
 * compares all three fields, so two items with equal fields count as the same.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingItem {
    public final int icon;
    public final String title;
    public final String description;

    public OnboardingItem(int icon, String title, String description) {
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingItem)) {
            return false;
        }
        OnboardingItem onboarding = (OnboardingItem) other;
        // areEqual accepts null titles or descriptions, so two items with null in the same field
        // still compare equal.
        return Intrinsics.areEqual(this.title, onboarding.title) && Intrinsics.areEqual(this.description, onboarding.description) && this.icon == onboarding.icon;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on title and description, so a null in either throws here;
        // with title hash t, description hash d and icon 5, the result is (t*31+d)*31+5.
        return (((this.title.hashCode() * 31) + this.description.hashCode()) * 31) + this.icon;
    }

    @Override
    public final String toString() {
        return "Onboarding(title=" + this.title + ", desc=" + this.description + ", icon=" + this.icon + ")";
    }
}
