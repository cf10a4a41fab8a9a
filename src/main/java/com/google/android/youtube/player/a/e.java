package com.google.android.youtube.player.a;

import android.text.TextUtils;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state. A failing check throws an
 * {@link IllegalArgumentException}, {@link IllegalStateException} or
 * {@link NullPointerException}.
 */
public final class e {

  /** Ensures that an object reference is not null. */
  public static <T> T a(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }

  /** Ensures that an object reference is not null and specifies an error message. */
  public static <T> T a(T reference, Object errorMessage) {
    // A null errorMessage still works: String.valueOf turns it into the text "null".
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  /** Ensures that {@code string} is neither null nor the empty string. */
  public static String a(String string, Object errorMessage) {
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
    return string;
  }

  /** Ensures the truth of an expression involving the state of the calling instance. */
  public static void a(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }
}
