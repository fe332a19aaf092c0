package model;

import java.util.ArrayList;

/** An onboarding screen and its variants. */
public class OnboardingScreen extends ArrayList<OnboardingVariant> {

    /**
     * Appends an empty variant and returns it for filling in.
     */
    public OnboardingVariant addVariant() {
        OnboardingVariant v = new OnboardingVariant();
        add(v);
        return v;
    }
}
