// Stand-in for Meituan Walle's SignatureNotFoundException (walle is not served by Maven Central);
// not the real library: only what the project's channel-reader copy catches.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {
  public SignatureNotFoundException(String message) {
    super(message);
  }

  public SignatureNotFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
