package model;

import java.util.ArrayList;

/** The onboarding screens of an app. */
public class OnboardingScreens extends ArrayList<OnboardingScreen> {

    /**
     * Appends an empty screen and returns it for adding variants.
     */
    public OnboardingScreen addScreen() {
        OnboardingScreen s = new OnboardingScreen();
        add(s);
        return s;
    }
}
