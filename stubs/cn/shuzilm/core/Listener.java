// Stand-in for the Shuzilm device-id SDK's Listener (the SDK is not served by Maven Central); not the real SDK.
package cn.shuzilm.core;

public interface Listener {
  void handler(String id);
}
