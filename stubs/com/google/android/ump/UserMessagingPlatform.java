// Stand-in for Google's User Messaging Platform (com.google.android.ump), which is not served here.
// It is not Google's consent service: it answers at once, without a network, and its "consent
// form" records consent as given. The consent state is kept with the app's data, so consent
// given in an earlier session lets ads start right away. Only the members the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    static final String PREFS = "com.google.android.ump";
    static final String OBTAINED = "consent_obtained";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new StoredConsentInformation(context.getApplicationContext());
    }

    // Shows the form only while consent is still missing; the stand-in's form is answered with
    // consent. The listener is called on the main thread, as the real one is.
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(OBTAINED, true).apply();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final class StoredConsentInformation implements ConsentInformation {
        private final Context context;

        StoredConsentInformation(Context context) {
            this.context = context;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Nothing to fetch: the update succeeds, on the main thread.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }

        @Override
        public boolean canRequestAds() {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(OBTAINED, false);
        }
    }
}
