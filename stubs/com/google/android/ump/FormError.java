// Stand-in for Google's User Messaging Platform: see UserMessagingPlatform.java. The stand-in
// never fails, so no FormError is ever made.
package com.google.android.ump;

public final class FormError {
}
