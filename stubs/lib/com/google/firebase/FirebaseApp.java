// Stand-in for Firebase (com.google.firebase:firebase-common, a Google service): there is no Firebase configuration,
// so, as the real initializeApp does then, it returns null.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
